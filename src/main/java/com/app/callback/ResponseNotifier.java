/*
 * Runnable built with a downloader's result and posted to run later on the handler's thread; run
 * dispatches on kind, and only kind 14 acts, passing the path and span to the downloader's
 * fragment.
 */
package com.app.callback;

import app.download.CacheSpan;
import app.download.StreamDownloader;

/**
 * Hands a downloader's result to its fragment on the handler's thread. Kind 14 is an opened cache
 * entry: its path and span.
 */
public final class ResponseNotifier implements Runnable {
    public final StreamDownloader downloader;
    public final String path;
    public final CacheSpan span;
    public final int kind;

    public ResponseNotifier(StreamDownloader downloader, String path, CacheSpan span, int kind) {
        this.downloader = downloader;
        this.path = path;
        this.span = span;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind makes run do nothing at all.
        if (kind == 14) {
            downloader.fragment.onCacheOpened(path, span);
        }
    }
}
