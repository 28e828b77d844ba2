/*
 * Maps an integer index to a file in one directory and opens it as a CacheSpan; the same index
 * always gives the same file.
 */
package app.decode3;

import java.io.File;
import java.io.IOException;

import app.download.CacheSpan;

/**
 * Cache entries kept as files in one directory, each named by its index.
 */
public final class CacheStore {
    public final File directory;

    public CacheStore(File directory) {
        this.directory = directory;
    }

    /** Opens entry index for writing, creating its file when it does not exist. */
    public CacheSpan open(int index) throws IOException {
        return new CacheSpan(new File(directory, String.valueOf(index)));
    }
}
