/*
 * Copies a MediaDataSource into a cache entry in 16 KiB chunks. init must run first because it
 * allocates the buffer. seek moves the offset. Each read then copies one chunk into the span named
 * by the DataSpec and advances the offset.
 */
package app.download;

import android.media.MediaDataSource;

import java.io.IOException;

import app.regex.DataSpec;
import app.regex.LoaderOptions;
import app.regex.TransferListener;

/**
 * Copies a data source into a cache entry one buffer at a time. Byte n of the source goes to byte
 * position + n of the entry.
 */
public final class StreamLoader {
    private static final int BUFFER_SIZE = 16 * 1024;

    public final MediaDataSource dataSource;
    // The cache entry this loader fills.
    public final int index;
    private byte[] buffer;
    // The next byte of the source to copy.
    private long offset;

    public StreamLoader(MediaDataSource dataSource, int index) {
        this.dataSource = dataSource;
        this.index = index;
    }

    /** Starts the copy at the first byte of the source. No option changes a plain copy. */
    public void init(LoaderOptions options) {
        buffer = new byte[BUFFER_SIZE];
        offset = 0;
    }

    /**
     * The next read continues at byte position of the source. A byte copy has no timeline, so the
     * time asked for is not used.
     */
    public void seek(long position, long timeUs) {
        offset = position;
    }

    /**
     * Copies the next buffer of the source into the entry and returns its length, or -1 at the end
     * of the source or of the spec's length.
     */
    public int read(DataSpec spec, TransferListener listener) throws IOException {
        int size = buffer.length;
        if (spec.length != -1) {
            // Caps the chunk at what the spec still allows; e.g. length 40000 at offset 32768
            // gives 7232, and at offset 40000 gives 0, which returns -1.
            size = (int) Math.min(size, spec.length - offset);
            if (size <= 0) {
                return -1;
            }
        }
        // readAt gives -1 at the end of the source.
        int count = dataSource.readAt(offset, buffer, 0, size);
        if (count == -1) {
            return -1;
        }
        // The write position is derived from the same offset, so a seek moves reading and writing
        // together.
        spec.span.data.seek(spec.position + offset);
        spec.span.data.write(buffer, 0, count);
        offset += count;
        return count;
    }
}
