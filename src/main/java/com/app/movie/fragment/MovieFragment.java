/*
 * Shows a grid of movies fetched page by page from a URL template passed in the "url" argument. A
 * refresh sends the first page through MovieRefreshCallback, which replaces listmap and attaches a
 * new adapter. A load-more sends the next offset through MovieLoadMoreCallback, which appends to
 * listmap. Both callbacks reach listmap, morelistmap and page only through the static accessors
 * below. A refresh has to land before any load-more, because the load-more callback notifies the
 * adapter that the refresh attached.
 */
package com.app.movie.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import com.app.downloads.base.BaseFragment;
import com.app.hxb32jxbzhu32.databinding.FragmentMovieBinding;

import java.util.ArrayList;
import java.util.HashMap;

import network.PageIndex;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MovieFragment extends BaseFragment<FragmentMovieBinding> {
    /**
     * Template read from the arguments; each request swaps the placeholder "页数" for the current
     * offset, so it must be set before the first refresh.
     */
    private String url;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the most recent load-more page; its size gives the start and count of the
     * inserted range.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * An item offset, not a page number: 0 after a refresh, plus 30 for each load-more.
     */
    private int page = 0;

    private void refreshData(FragmentMovieBinding movieBinding, RefreshLayout refreshLayout) {
        // Reset first so that later load-mores count up again from the start.
        page = 0;

        PageIndex pageIndex = new PageIndex();
        pageIndex.url = url.replace("页数", String.valueOf(page));
        pageIndex.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        pageIndex.execute().enqueue(new MovieRefreshCallback(this, movieBinding));
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMovieBinding movieBinding, FragmentActivity activity) {
        // 缓存
        movieBinding.rv.setItemViewCacheSize(9999);

        if (getArguments() != null) {
            url = getArguments().getString("url");
        }

        movieBinding.srl.setOnRefreshListener(refreshLayout -> refreshData(movieBinding, refreshLayout));
        movieBinding.srl.setOnLoadMoreListener(refreshLayout -> loadMoreData(movieBinding, refreshLayout));
        // Fires the refresh listener at once, so the first page loads as soon as the view is set
        // up.
        movieBinding.srl.autoRefresh(0);
    }

    private void loadMoreData(FragmentMovieBinding movieBinding, RefreshLayout refreshLayout) {
        // The offset grows before the request; MovieLoadMoreCallback steps it back on a failure.
        // For example, the second load-more asks for offset 60.
        page += 30;

        PageIndex pageIndex = new PageIndex();
        pageIndex.url = url.replace("页数", String.valueOf(page));
        pageIndex.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        pageIndex.execute().enqueue(new MovieLoadMoreCallback(this, movieBinding));
    }

    // Accessors used by the request callbacks
    public static ArrayList getListmap(MovieFragment fragment) {
        return fragment.listmap;
    }

    public static void setListmap(MovieFragment fragment, ArrayList listmap) {
        fragment.listmap = listmap;
    }

    public static void setMorelistmap(MovieFragment fragment, ArrayList morelistmap) {
        fragment.morelistmap = morelistmap;
    }

    public static ArrayList getMorelistmap(MovieFragment fragment) {
        return fragment.morelistmap;
    }

    public static int getPage(MovieFragment fragment) {
        return fragment.page;
    }

    public static void setPage(MovieFragment fragment, int page) {
        fragment.page = page;
    }

    @Override
    public void lazyLoad() {
    }
}
