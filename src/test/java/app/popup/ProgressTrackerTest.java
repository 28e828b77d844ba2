/*
 * Robolectric tests of ProgressTracker, a sink wrapper that passes writes on, keeps a running
 * total, and updates notification 7 with progress against an 8192-byte file. Two good writes must
 * reach the inner sink unchanged and show 62 percent. A write that throws must add nothing and
 * show no notification.
 */
package app.popup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.app.music.notification.ProgressNotification;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Okio;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProgressTrackerTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private ProgressBody body;

    @Before
    public void setUp() throws Exception {
        File file = new File(context.getCacheDir(), "upload.bin");
        // 8192 zero bytes; progress is measured against this length.
        Files.write(file.toPath(), new byte[8192]);
        body = new ProgressBody(new ProgressNotification(context, 7, new NotificationCompat.Builder(context, "uploads")), file);
    }

    private Notification shown() {
        shadowOf(Looper.getMainLooper()).idle();
        // Idles first so any posted update is shown; getNotification gives null if id 7 was never
        // shown.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
    }

    @Test
    public void writesThroughAndShowsTheRunningTotalOfTheBodysLength() throws IOException {
        List<Long> written = new ArrayList<>();
        ProgressTracker tracker = new ProgressTracker(body, new ForwardingSink(Okio.blackhole()) {
            @Override
            public void write(Buffer source, long byteCount) {
                // Records each count instead of writing, so the test sees exactly what was passed
                // on.
                written.add(byteCount);
            }
        });
        tracker.write(new Buffer(), 4096);
        tracker.write(new Buffer(), 1024);
        assertEquals(Arrays.asList(4096L, 1024L), written);
        // 4096 + 1024 is 5120; of 8192 that is 62.5 percent, and the 62 expected next shows it is
        // truncated, not rounded.
        assertEquals(5120L, tracker.totalBytes);
        // 5120 of 8192 bytes
        assertEquals(62, shown().extras.getInt(Notification.EXTRA_PROGRESS));
    }

    @Test
    public void aFailedWriteCountsNothingAndShowsNothing() {
        ProgressTracker tracker = new ProgressTracker(body, new ForwardingSink(Okio.blackhole()) {
            @Override
            public void write(Buffer source, long byteCount) {
                // Fails every write, so the tracker's handling of a failed write is what gets
                // checked.
                throw new IllegalStateException("closed");
            }
        });
        assertThrows(IllegalStateException.class, () -> tracker.write(new Buffer(), 4096));
        // The total is still 0 after the throw, so nothing is counted for a write that failed.
        assertEquals(0L, tracker.totalBytes);
        assertNull(shown());
    }
}
