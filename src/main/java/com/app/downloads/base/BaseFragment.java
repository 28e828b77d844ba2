/*
 * Base fragment that inflates its view binding once, caches the root view across view recreation,
 * and calls onInitView on first inflation and lazyLoad on the first onResume only.
 */
package com.app.downloads.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.app.downloads.utils.ViewBindingInflater;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    public VB binding;
    public FragmentActivity context;
    public abstract void onInitView(Bundle savedInstanceState, VB binding, FragmentActivity cx);
    public abstract void lazyLoad();
    /**
     * Per-instance flag that is only ever set to false, so lazyLoad runs at most once even if the
     * view is recreated.
     */
    private boolean isFirstLoad = true;
    protected View mRootView;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first binding and root are kept, so onInitView runs once per fragment instance
        // and later calls return the same view.
        if (mRootView == null) {
            binding = (VB) ViewBindingInflater.inflate(getClass(), inflater, container);
            mRootView = binding.getRoot();
            context = requireActivity();
            onInitView(savedInstanceState, binding, context);
        }
        // Refreshed on every call, including returns of the cached view, so context follows the
        // activity the fragment is currently attached to.
        context = requireActivity();
        return mRootView;
    }
    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            lazyLoad();
            isFirstLoad = false;
        }
    }
}
