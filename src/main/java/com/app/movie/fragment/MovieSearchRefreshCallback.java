/*
 * Handles the answer to a search refresh. It ends the refresh indicator, replaces the fragment's
 * results with the "list" array of the JSON body, and shows them in a fresh two-column staggered
 * grid backed by MovieOneAdapter. Parse errors and null values are caught and only printed,
 * leaving what was already on screen.
 */
package com.app.movie.fragment;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.hxb32jxbzhu32.databinding.FragmentMovieBinding;
import com.app.hxb32jxbzhu32.utils.HttpCallback;
import com.app.movie.adapter.MovieOneAdapter;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import json.GsonProvider;

public final class MovieSearchRefreshCallback extends HttpCallback {
    public final MovieSearchFragment fragment;
    public final FragmentMovieBinding binding;

    public MovieSearchRefreshCallback(MovieSearchFragment fragment, FragmentMovieBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onSuccess(Object o) {
        String response = (String) o;

        // Closed as a success before parsing, so the spinner stops even for a bad body.
        binding.getRoot().finishRefresh(true);
        try {
            HashMap<String, Object> listem = GsonProvider.getGson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // Round-trips the "list" value through JSON to get a list of maps; later load-mores
            // append to this same fragment list.
            MovieSearchFragment.setListmap(fragment, GsonProvider.getGson().fromJson(GsonProvider.getGson().toJson(listem.get("list")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType()));

            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            // Two columns here, against three in the movie grid.
            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            MovieOneAdapter adapter = new MovieOneAdapter(MovieSearchFragment.getListmap(fragment));
            adapter.setOnItemClickListener(new androidx.constraintlayout.core.state.MovieItemClickListener(27, this));
            binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception error) {
        // The results stay as they were, but page is already back to 1.
        binding.getRoot().finishRefresh(false);
    }
}
