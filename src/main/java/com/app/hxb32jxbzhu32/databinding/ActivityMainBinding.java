/*
 * Wraps the root FrameLayout inflated from activity_main; the static inflate is the only way to
 * build it, and getRoot returns that same container.
 */
package com.app.hxb32jxbzhu32.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.app.downloads.R;

/** The views of activity_main.xml: the container that shows the movie screens. */
public final class ActivityMainBinding implements ViewBinding {
    private final FrameLayout container;

    private ActivityMainBinding(FrameLayout container) {
        this.container = container;
    }

    @Override
    public FrameLayout getRoot() {
        return container;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast needs activity_main's root to be a FrameLayout; with attachToParent true,
        // inflate returns parent instead, so the cast then applies to parent.
        return new ActivityMainBinding((FrameLayout) inflater.inflate(R.layout.activity_main, parent, attachToParent));
    }
}
