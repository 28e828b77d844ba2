/*
 * Handles the answer to a movie load-more. It ends the load-more indicator, reads the "subjects"
 * array from the JSON body, appends those rows to the fragment's list and tells the adapter which
 * range was inserted. When the body can't be parsed or a needed value is null, it steps the
 * fragment's offset back by 30 so the same offset is asked for again.
 */
package com.app.movie.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hxb32jxbzhu32.databinding.FragmentMovieBinding;
import com.app.hxb32jxbzhu32.utils.HttpCallback;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import json.GsonProvider;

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

        // The indicator is closed as a success before parsing, so a body that fails below still
        // stops the spinner.
        binding.getRoot().finishLoadMore(true);
        try {
            MovieFragment.getMorelistmap(fragment).clear();
            HashMap<String, Object> morelistem = GsonProvider.getGson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // Writing the "subjects" value back to JSON and parsing it again gives a list of maps;
            // a missing key becomes null here, and the addAll below then throws into the catch.
            MovieFragment.setMorelistmap(fragment, GsonProvider.getGson().fromJson(GsonProvider.getGson().toJson(morelistem.get("subjects")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType()));

            MovieFragment.getListmap(fragment).addAll(MovieFragment.getMorelistmap(fragment));

            RecyclerView.Adapter adapter = binding.rv.getAdapter();
            // Start is the new size minus the page size: 30 old rows plus 30 new gives start 30,
            // count 30. With no adapter yet, requireNonNull throws and the catch runs.
            Objects.requireNonNull(adapter).notifyItemRangeInserted(MovieFragment.getListmap(fragment).size() - MovieFragment.getMorelistmap(fragment).size(), MovieFragment.getMorelistmap(fragment).size());
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            MovieFragment.setPage(fragment, MovieFragment.getPage(fragment) - 30);
        }
    }

    @Override
    public final void onFailure(Exception error) {
        // The offset steps back, as on a bad response above, so the next load asks for it again.
        binding.getRoot().finishLoadMore(false);
        MovieFragment.setPage(fragment, MovieFragment.getPage(fragment) - 30);
    }
}
