/*
 * Wraps one PageCache fixed at construction; pageCache() returns that same reference, which
 * callers must check for null.
 */
package app.source;

/** Where cached pages come from: its page cache, or null when it has none. */
public final class CacheSource {
    private final PageCache pageCache;

    public CacheSource(PageCache pageCache) {
        this.pageCache = pageCache;
    }

    public PageCache pageCache() {
        return pageCache;
    }
}
