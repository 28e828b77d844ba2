/*
 * Hosts the movie screens in one container. initActivity adds a MovieFragment on a fresh start
 * only; search either refreshes the search fragment already shown or replaces the list with a new
 * one on the back stack. Both take the service address from setting, which prefers an Intent extra
 * over the string resource.
 */
package com.app.movie;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.app.downloads.R;
import com.app.downloads.base.BaseActivity;
import com.app.hxb32jxbzhu32.databinding.ActivityMainBinding;
import com.app.movie.fragment.MovieFragment;
import com.app.movie.fragment.MovieSearchFragment;

/**
 * The start: shows the movie list, and the search for a clicked movie's title above it. The movie
 * service's addresses are the settings movie_list_url and movie_search_url, which the start's
 * Intent may override with the extras "url" and "search_url".
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    @Override
    public void initActivity(Bundle b) {
        if (b != null) {
            // The fragment manager brings back the fragments that were shown.
            return;
        }
        MovieFragment fragment = new MovieFragment();
        Bundle args = new Bundle();
        // The list fragment reads its address under the argument key "url".
        args.putString("url", setting("url", R.string.movie_list_url));
        fragment.setArguments(args);
        // add rather than replace, since the container is empty on a fresh start.
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
    }

    /** Searches title: in the search screen when it shows, else in a new one that back leaves. */
    public void search(String title) {
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.container);
        // Refreshing in place keeps repeated searches from stacking several search screens.
        if (shown instanceof MovieSearchFragment) {
            ((MovieSearchFragment) shown).refresh(title);
            return;
        }
        MovieSearchFragment fragment = new MovieSearchFragment();
        Bundle args = new Bundle();
        // Though read from the "search_url" extra, the address reaches the fragment under the key
        // "url", as for the list.
        args.putString("url", setting("search_url", R.string.movie_search_url));
        args.putString("string", title);
        fragment.setArguments(args);
        // addToBackStack lets back return to the list; null gives the entry no name.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
    }

    private String setting(String extra, int resource) {
        String given = getIntent().getStringExtra(extra);
        // An empty extra is not null, so it still overrides the resource.
        return given != null ? given : getString(resource);
    }
}
