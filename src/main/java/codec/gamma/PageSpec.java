/*
 * Single-method loader contract; its PageIndex is app.cache.task's, not the app.runtime singleton.
 */
package codec.gamma;

import app.cache.task.PageIndex;
import app.strings2.CacheKey;

/** Loads a cache entry for a key at the page and with the policy of a page index. */
public interface PageSpec {
    Object load(CacheKey key, PageIndex index);
}
