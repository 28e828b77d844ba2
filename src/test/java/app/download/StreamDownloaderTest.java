/*
 * Robolectric tests of StreamDownloader copying a MediaDataSource into a cache entry under the
 * temporary folder, named "3" after its first constructor argument. Source serves a byte array and
 * can call cancel from inside a chosen read, so cancellation arrives mid-download on the
 * downloading thread. The tests check the copied bytes and the path handed to PlayerFragment, a
 * pending seek applied once, and that cancel stops reading and closes the entry's channel.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaDataSource;
import android.os.Looper;

import com.app.music.fragment.PlayerFragment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.decode3.CacheStore;
import app.regex.LoaderOptions;

@RunWith(RobolectricTestRunner.class)
public class StreamDownloaderTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /** Serves bytes, cancelling the download on read number cancelAt (from 0). */
    static final class Source extends MediaDataSource {
        final byte[] bytes;
        final int cancelAt;
        /**
         * Set by downloader() after construction, since the downloader needs the source first.
         */
        StreamDownloader downloader;
        /**
         * Counts every readAt call, the cancelling one and any that return -1 included.
         */
        int reads;

        Source(byte[] bytes, int cancelAt) {
            this.bytes = bytes;
            this.cancelAt = cancelAt;
        }

        @Override public int readAt(long position, byte[] buffer, int offset, int size) {
            // Post-increment: the read numbered cancelAt cancels before serving, and that same
            // read still returns data; -1 never matches, so it disables cancelling.
            if (reads++ == cancelAt) {
                downloader.cancel();
            }
            // -1 at or past the end signals that no data is left.
            if (position >= bytes.length) {
                return -1;
            }
            // Clamped to the bytes left: at position 39,000 of 40,000, a request for 8,192 copies
            // only 1,000.
            int count = (int) Math.min(size, bytes.length - position);
            System.arraycopy(bytes, (int) position, buffer, offset, count);
            return count;
        }

        @Override public long getSize() {
            return bytes.length;
        }

        @Override public void close() {
        }
    }

    private StreamDownloader downloader(Source source, PlayerFragment fragment) {
        StreamDownloader downloader = new StreamDownloader(3, new DownloadRequest(source), fragment,
                new LoaderOptions(), new CacheStore(folder.getRoot()));
        source.downloader = downloader;
        return downloader;
    }

    @Test
    public void downloadFillsTheEntryAndPostsItsPath() throws Exception {
        byte[] bytes = new byte[40_000];
        for (int i = 0; i < bytes.length; i++) {
            // i * 7 cut to a byte gives a varying pattern, so a chunk that is skipped or misplaced
            // changes the file's content.
            bytes[i] = (byte) (i * 7);
        }
        PlayerFragment fragment = new PlayerFragment();
        downloader(new Source(bytes, -1), fragment).download();
        // The path is posted to the main looper, so the looper must be idled before cachePath is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        File entry = new File(folder.getRoot(), "3");
        assertEquals(entry.getPath(), fragment.cachePath);
        assertArrayEquals(bytes, Files.readAllBytes(entry.toPath()));
    }

    @Test
    public void pendingSeekMovesTheLoaderOnce() throws Exception {
        byte[] bytes = {1, 2, 3, 4, 5, 6};
        StreamDownloader downloader = downloader(new Source(bytes, -1), new PlayerFragment());
        // Starts at offset 4 with a pending seek of 0 set; the copy still begins at 4 and leaves
        // the four bytes before it zero.
        downloader.position = 4;
        downloader.pendingSeek = 0;
        downloader.download();
        // Only bytes from 4 on were copied, to the same place in the entry.
        assertArrayEquals(new byte[] {0, 0, 0, 0, 5, 6}, Files.readAllBytes(new File(folder.getRoot(), "3").toPath()));
        // -9223372036854775807 is Long.MIN_VALUE + 1, the cleared value, so the seek is not
        // applied a second time.
        assertEquals(-9223372036854775807L, downloader.pendingSeek);
    }

    @Test
    public void cancelStopsBeforeTheNextReadAndClosesTheEntry() throws Exception {
        // A megabyte needs several reads, and the third read, number 2, cancels.
        Source source = new Source(new byte[1_000_000], 2);
        PlayerFragment fragment = new PlayerFragment();
        downloader(source, fragment).download();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly three reads: 0, 1 and the cancelling 2, with no fourth read after it.
        assertEquals(3, source.reads);
        // The entry's channel is closed even though the download stopped early.
        assertFalse(fragment.cacheSpan.data.getChannel().isOpen());
    }
}
