/*
 * Holds whatever page it was built with, null included, and never changes it.
 */
package app.source;

/** A cache source's page cache: the page it holds now. */
public final class PageCache {
    private final Object page;

    public PageCache(Object page) {
        this.page = page;
    }

    public Object page() {
        return page;
    }
}
