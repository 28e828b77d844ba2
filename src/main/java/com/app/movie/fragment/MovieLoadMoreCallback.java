package com.app.movie.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hxb32jxbzhu32.databinding.FragmentMovieBinding;
import com.app.hxb32jxbzhu32.utils.HttpCallback;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import json.GsonProvider;
import parsing.BadJsonException;

/**
 * Appends the next batch from the response's "subjects" array to MovieFragment's list.
 */
public final class MovieLoadMoreCallback extends HttpCallback {
    public final MovieFragment fragment;
    public final FragmentMovieBinding binding;

    public MovieLoadMoreCallback(MovieFragment fragment, FragmentMovieBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onSuccess(Object o) {
        String response = (String) o;
        FragmentMovieBinding movieBinding = binding;
        MovieFragment context = fragment;

        // The footer is finished before parsing, so a JSON error still stops the load-more
        // indicator.
        movieBinding.getRoot().finishLoadMore(true);
        try {
            MovieFragment.getMorelistmap(context).clear();
            HashMap<String, Object> morelistem = (HashMap<String, Object>) GsonProvider.getGson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // Round-trips "subjects" through toJson to turn the untyped value into a list of maps.
            // A missing key yields a null list, and the addAll below then throws a
            // NullPointerException, which is caught.
            MovieFragment.setMorelistmap(context, (ArrayList) GsonProvider.getGson().fromJson(GsonProvider.getGson().toJson(morelistem.get("subjects")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType()));

            MovieFragment.getListmap(context).addAll(MovieFragment.getMorelistmap(context));

            RecyclerView.Adapter adapter = movieBinding.rv.getAdapter();
            // The start index is the new size minus the batch size, which is the old size. For
            // example, 30 existing plus 30 new covers positions 30 to 59. A missing adapter
            // throws, and that is caught.
            Objects.requireNonNull(adapter).notifyItemRangeInserted(MovieFragment.getListmap(context).size() - MovieFragment.getMorelistmap(context).size(), MovieFragment.getMorelistmap(context).size());
        } catch (BadJsonException | NullPointerException e) {
            e.printStackTrace();
            MovieFragment.setPage(context, MovieFragment.getPage(context) - 30);
        }
    }

    @Override
    public final void onFailure(Exception error) {
        // The offset steps back, as on a bad response above, so the next load asks for it again.
        binding.getRoot().finishLoadMore(false);
        MovieFragment.setPage(fragment, MovieFragment.getPage(fragment) - 30);
    }
}
