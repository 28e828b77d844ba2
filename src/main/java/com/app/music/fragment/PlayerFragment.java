/*
 * Player screen that stores the cache path and span a downloader reports, for playback from an
 * entry still being filled.
 */
package com.app.music.fragment;

import androidx.fragment.app.Fragment;

import app.download.CacheSpan;

/**
 * The player screen. A downloader hands it the cache entry to play from while the entry is still
 * being filled.
 */
public class PlayerFragment extends Fragment {
    // The entry being played and its path.
    public String cachePath;
    public CacheSpan cacheSpan;

    /** Takes the entry a downloader has just opened as the one to play. */
    public void onCacheOpened(String path, CacheSpan span) {
        // Each call replaces the previous entry; the two fields change together.
        cachePath = path;
        cacheSpan = span;
    }
}
