/*
 * Handles the answer to a search load-more. It ends the load-more indicator, reads the "list"
 * array of the JSON body, appends it to the fragment's results and notifies the adapter of the
 * inserted range. A body that can't be parsed, a missing "list" or no adapter yet all end in the
 * catch, which lowers the page number by one.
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

public final class MovieSearchLoadMoreCallback extends HttpCallback {
    public final MovieSearchFragment fragment;
    public final FragmentMovieBinding binding;

    public MovieSearchLoadMoreCallback(MovieSearchFragment fragment, FragmentMovieBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onSuccess(Object o) {
        String response = (String) o;

        // Closed as a success before parsing, so a bad body still stops the spinner.
        binding.getRoot().finishLoadMore(true);
        try {
            MovieSearchFragment.getMorelistmap(fragment).clear();
            HashMap<String, Object> morelistem = GsonProvider.getGson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // The "list" value is written back to JSON and read again as a list of maps; if the
            // key is absent the result is null, and the addAll below throws.
            MovieSearchFragment.setMorelistmap(fragment, GsonProvider.getGson().fromJson(GsonProvider.getGson().toJson(morelistem.get("list")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType()));

            MovieSearchFragment.getListmap(fragment).addAll(MovieSearchFragment.getMorelistmap(fragment));

            RecyclerView.Adapter adapter = binding.rv.getAdapter();
            // Start equals the new size minus the page size; for example, 20 old rows and 20 new
            // give start 20, count 20.
            Objects.requireNonNull(adapter).notifyItemRangeInserted(MovieSearchFragment.getListmap(fragment).size() - MovieSearchFragment.getMorelistmap(fragment).size(), MovieSearchFragment.getMorelistmap(fragment).size());
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            MovieSearchFragment.setPage(fragment, MovieSearchFragment.getPage(fragment) - 1);
        }
    }

    @Override
    public final void onFailure(Exception error) {
        binding.getRoot().finishLoadMore(false);
        // loadMoreData increments page before sending. Stepping it back by one here, or on a bad
        // response above, means the next load asks for the same page again. For example, if page 3 fails, page returns to 2 and the
        // next load requests 3 again.
        MovieSearchFragment.setPage(fragment, MovieSearchFragment.getPage(fragment) - 1);
    }
}
