/*
 * Binding for fragment_movie: inflate builds the layout, and the constructor keeps its
 * SmartRefreshLayout root and looks up the RecyclerView rv inside it once.
 */
package com.app.hxb32jxbzhu32.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.downloads.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** The views of fragment_movie.xml; its root is the refresh layout srl. */
public final class FragmentMovieBinding implements ViewBinding {
    public final RecyclerView rv;
    public final SmartRefreshLayout srl;

    private FragmentMovieBinding(SmartRefreshLayout srl) {
        this.srl = srl;
        // The lookup runs once here; if the layout has no view with id rv, rv stays null for the
        // binding's life.
        this.rv = srl.findViewById(R.id.rv);
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return srl;
    }

    public static FragmentMovieBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns parent, so the cast would then have to fit
        // parent.
        return new FragmentMovieBinding((SmartRefreshLayout) inflater.inflate(R.layout.fragment_movie, parent, attachToParent));
    }
}
