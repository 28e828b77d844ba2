/*
 * Holds a cache entry's file open for reading and writing through a RandomAccessFile.
 */
package app.download;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * One open cache entry: its file, open for writing until close.
 */
public final class CacheSpan implements Closeable {
    public final File file;
    public final RandomAccessFile data;

    public CacheSpan(File file) throws IOException {
        this.file = file;
        // Mode rw creates a missing file and keeps the bytes of an existing one, so reopening an
        // entry does not clear it.
        this.data = new RandomAccessFile(file, "rw");
    }

    public String getPath() {
        return file.getPath();
    }

    @Override
    public void close() throws IOException {
        data.close();
    }
}
