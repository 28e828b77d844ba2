/*
 * Records media-scan results per file path in a synchronized map that any thread may write to.
 */
package com.app.downloads.adapter;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The downloads list adapter.
 */
public final class DownAdapter {
    /**
     * The content Uri the media scanner gave each downloaded file, by the file's path. The scanner
     * reports on its own thread, hence the synchronized map.
     */
    public final Map<String, Uri> scannedUris = Collections.synchronizedMap(new HashMap<>());

    /** Keeps the Uri the media scanner gave the file at path; uri is null when the scan failed. */
    public static void handleScanCompleted(DownAdapter adapter, String path, Uri uri) {
        // A later scan of the same path replaces its earlier Uri; a null uri is stored as a value,
        // so containsKey still reports the path as scanned.
        adapter.scannedUris.put(path, uri);
    }
}
