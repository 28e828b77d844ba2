/*
 * Holds one immutable field naming the MediaDataSource to fetch.
 */
package app.download;

import android.media.MediaDataSource;

/**
 * What a StreamDownloader fetches: the bytes of dataSource.
 */
public final class DownloadRequest {
    public final MediaDataSource dataSource;

    public DownloadRequest(MediaDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
