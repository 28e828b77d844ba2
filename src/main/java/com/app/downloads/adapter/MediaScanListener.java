package com.app.downloads.adapter;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Scan-completion callback that either hands the result to a DownAdapter
 * or sends it on as a media scanner broadcast from the given Context.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    /**
     * Any nonzero kind takes the broadcast branch, not only 1.
     */
    public final int kind;          // 0 = notify the DownAdapter, otherwise broadcast a scan request
    public final Object target;

    /**
     * target must be a DownAdapter when kind is 0 and a Context otherwise; a mismatch throws
     * ClassCastException when the scan completes.
     */
    public MediaScanListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (kind) {
            case 0:
                DownAdapter.handleScanCompleted((DownAdapter) target, path, uri);
                break;
            default:
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // uri is null when the scan failed, and it is forwarded unchecked.
                mediaScanIntent.setData(uri);
                ((Context) target).sendBroadcast(mediaScanIntent);
                break;
        }
    }
}
