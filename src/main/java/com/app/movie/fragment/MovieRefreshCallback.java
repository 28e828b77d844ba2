/*
 * Handles the answer to a movie refresh. It ends the refresh indicator, replaces the fragment's
 * list with the "subjects" array of the JSON body, and shows it in a fresh three-column staggered
 * grid with a click listener. A body that fails to parse only prints the error, leaving the old
 * list and adapter on screen.
 */
package com.app.movie.fragment;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.hxb32jxbzhu32.databinding.FragmentMovieBinding;
import com.app.hxb32jxbzhu32.utils.HttpCallback;
import com.app.movie.adapter.MovieItemAdapter;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import json.GsonProvider;

public final class MovieRefreshCallback extends HttpCallback {
    public final MovieFragment fragment;
    public final FragmentMovieBinding binding;

    public MovieRefreshCallback(MovieFragment fragment, FragmentMovieBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onSuccess(Object o) {
        String response = (String) o;

        // Closed as a success before parsing, so the spinner stops even when the body is bad.
        binding.srl.finishRefresh(true);
        try {
            HashMap<String, Object> listem = GsonProvider.getGson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            MovieFragment.setListmap(fragment, GsonProvider.getGson().fromJson(GsonProvider.getGson().toJson(listem.get("subjects")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType()));

            // Animates the swap of layout manager and adapter done below.
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            // A new adapter is built on each refresh; later load-mores append to the fragment's
            // list and notify whichever adapter the view holds.
            MovieItemAdapter adapter = new MovieItemAdapter(MovieFragment.getListmap(fragment));
            adapter.setOnItemClickListener(new androidx.constraintlayout.core.state.MovieItemClickListener(26, this));
            binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception error) {
        // The list is left as it was, while the fragment's offset has already gone back to 0.
        binding.srl.finishRefresh(false);
    }
}
