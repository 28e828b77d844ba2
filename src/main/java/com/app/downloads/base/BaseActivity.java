/*
 * Base activity that inflates its view binding from the subclass's runtime class, installs it as
 * the content view, then hands control to initActivity.
 */
package com.app.downloads.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.app.downloads.utils.ViewBindingInflater;

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB binding;
    public Context context;
    public abstract void initActivity(Bundle b);
    @Override
    public void onCreate(@Nullable Bundle b) {
        super.onCreate(b);
        context = this;
        binding = (VB) ViewBindingInflater.inflate(getClass(), LayoutInflater.from(this), null);
        setContentView(binding.getRoot());
        // Called last, so binding and context are already set when subclasses initialise.
        initActivity(b);
    }
}
