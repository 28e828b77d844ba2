/*
 * Checks both branches of MediaScanListener.onScanCompleted: kind 0 hands the path and Uri to the
 * DownAdapter it was built with, and any other kind broadcasts a media-scan Intent from its
 * Context.
 */
package com.app.downloads.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaScanListenerTest {
    private final Uri uri = Uri.parse("content://media/external/video/media/7");

    @Test
    public void kindZeroHandsTheScannedFileToTheAdapter() {
        DownAdapter adapter = new DownAdapter();
        new MediaScanListener(0, adapter).onScanCompleted("/sdcard/Download/a.mp4", uri);
        // The adapter keeps scanned files in scannedUris, keyed by path.
        assertEquals(uri, adapter.scannedUris.get("/sdcard/Download/a.mp4"));
    }

    @Test
    public void anyOtherKindBroadcastsAScanRequestFromTheContext() {
        Application context = RuntimeEnvironment.getApplication();
        new MediaScanListener(2, context).onScanCompleted("/sdcard/Download/a.mp4", uri);
        // Robolectric's shadow records broadcasts instead of delivering them, so exactly one
        // Intent must be there, with the scanned Uri as its data.
        List<Intent> sent = shadowOf(context).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, sent.get(0).getAction());
        assertEquals(uri, sent.get(0).getData());
    }
}
