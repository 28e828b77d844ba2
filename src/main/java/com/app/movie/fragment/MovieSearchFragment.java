/*
 * Shows search results for a keyword, fetched page by page from a base URL with the query
 * ac=detail, wd and pg appended. The refresh listener asks for page 1 through Utils.httpGet and
 * MovieSearchRefreshCallback, which replaces listmap. The load-more listener asks for the next
 * page through PageIndex, sent with the device user agent, and MovieSearchLoadMoreCallback, which
 * appends to listmap. The callbacks reach listmap, morelistmap and page only through the static
 * accessors. The public refresh method swaps the keyword and runs the whole cycle again from page
 * 1.
 */
package com.app.movie.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.Utils;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import com.app.downloads.base.BaseFragment;
import com.app.hxb32jxbzhu32.databinding.FragmentMovieBinding;

import java.util.ArrayList;
import java.util.HashMap;

import network.PageIndex;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MovieSearchFragment extends BaseFragment<FragmentMovieBinding> {
    private String url;
    /**
     * The search keyword; refresh replaces it, and it is URL-encoded into wd on every request.
     */
    private String string;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * A 1-based page number that moves by one per load-more, unlike the offset in MovieFragment.
     */
    private int page = 1;

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMovieBinding movieBinding, FragmentActivity activity) {
        // 缓存
        movieBinding.rv.setItemViewCacheSize(9999);

        if (getArguments() != null) {
            url = getArguments().getString("url");
            string = getArguments().getString("string");
        }

        movieBinding.srl.setOnRefreshListener(refreshLayout -> refreshData(movieBinding, refreshLayout));
        movieBinding.srl.setOnLoadMoreListener(refreshLayout -> loadMoreData(movieBinding, refreshLayout));
        movieBinding.srl.autoRefresh(0);
    }

    private void refreshData(FragmentMovieBinding movieBinding, RefreshLayout refreshLayout) {
        // Back to the first page, so the next load-more asks for page 2.
        page = 1;

        // The keyword is URL-encoded. For example, keyword a&b on page 1 gives
        // url?ac=detail&wd=a%26b&pg=1.
        Utils.httpGet(url + "?ac=detail&wd=" + Uri.encode(string) + "&pg=" + page, null, null).enqueue(new MovieSearchRefreshCallback(this, movieBinding));
    }

    private void loadMoreData(FragmentMovieBinding movieBinding, RefreshLayout refreshLayout) {
        // Raised before the request; the load-more callback lowers it again when the page fails.
        page++;
        PageIndex pageIndex = new PageIndex();
        pageIndex.url = url + "?ac=detail&wd=" + Uri.encode(string) + "&pg=" + page;
        pageIndex.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        pageIndex.execute().enqueue(new MovieSearchLoadMoreCallback(this, movieBinding));
    }

    public void refresh(String string) {
        this.string = string;
        // Fires the refresh listener, so page returns to 1 and the new keyword's results replace
        // the old ones.
        binding.srl.autoRefresh(0);
    }

    // Accessors used by the request callbacks
    public static ArrayList getListmap(MovieSearchFragment fragment) {
        return fragment.listmap;
    }

    public static int getPage(MovieSearchFragment fragment) {
        return fragment.page;
    }

    public static void setPage(MovieSearchFragment fragment, int page) {
        fragment.page = page;
    }

    public static void setListmap(MovieSearchFragment fragment, ArrayList listmap) {
        fragment.listmap = listmap;
    }

    public static ArrayList getMorelistmap(MovieSearchFragment fragment) {
        return fragment.morelistmap;
    }

    public static void setMorelistmap(MovieSearchFragment fragment, ArrayList morelistmap) {
        fragment.morelistmap = morelistmap;
    }

    @Override
    public void lazyLoad() {
    }
}
