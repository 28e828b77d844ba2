/*
 * Lets a buffered stream borrow its buffer from a shared pool instead of allocating its own.
 */
package app.decode3;

import java.io.BufferedInputStream;
import java.io.InputStream;

import app.pool.ArrayPool;

/**
 * A buffered stream whose buffer comes from an ArrayPool and goes back to it on release(). The
 * wrapped stream stays open; this one cannot be read after release().
 */
public final class RecyclableStream extends BufferedInputStream {
    private static final int BUFFER_SIZE = 64 * 1024;

    private final ArrayPool arrayPool;

    public RecyclableStream(InputStream in, ArrayPool arrayPool) {
        // A size of 1 keeps the superclass buffer tiny, since it is replaced at once by a 64 KiB
        // pooled array.
        super(in, 1);
        this.arrayPool = arrayPool;
        buf = arrayPool.get(BUFFER_SIZE);
    }

    public synchronized void release() {
        arrayPool.put(buf);
        // Clearing buf stops this stream from touching an array the pool may already have handed
        // to someone else.
        buf = null;
    }
}
