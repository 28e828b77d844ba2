/*
 * Same list adapter, reading each row's text from the "vod_name" key.
 */
package com.app.movie.adapter;

import java.util.List;

/** The search results, each showing its "vod_name". */
public class MovieOneAdapter extends MovieItemAdapter {
    public MovieOneAdapter(List list) {
        super(list, "vod_name");
    }
}
