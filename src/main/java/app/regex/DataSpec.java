/*
 * The target of one StreamLoader copy; all fields are immutable.
 */
package app.regex;

import app.download.CacheSpan;

/**
 * Where a StreamLoader writes: span, from byte position on, at most length bytes (-1: up to the
 * end of the source).
 */
public final class DataSpec {
    public final CacheSpan span;
    public final long position;
    /**
     * StreamLoader stops once its offset reaches this length, unless the length is -1.
     */
    public final long length;

    public DataSpec(CacheSpan span, long position, long length) {
        this.span = span;
        this.position = position;
        this.length = length;
    }
}
