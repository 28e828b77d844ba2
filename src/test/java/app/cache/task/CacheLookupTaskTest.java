/*
 * Tests that CacheLookupTask hands its key, unchanged, to the context's PageSpec together with a
 * PageIndex built from the source's page and the options' policy, and returns what PageSpec
 * returns.
 */
package app.cache.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.app.core.AppContext;

import org.junit.Test;

import app.options.CacheOptions;
import app.source.CacheSource;
import app.source.PageCache;
import app.strings2.CacheKey;
import codec.gamma.PageSpec;

public class CacheLookupTaskTest {
    private final CacheKey key = new CacheKey();
    private CacheKey loadedKey;
    private PageIndex loadedIndex;

    private Object lookUp(CacheSource source) {
        AppContext context = new AppContext();
        context.pageSpec = (PageSpec) (key, index) -> {
            loadedKey = key;
            loadedIndex = index;
            return "entry";
        };
        // This PageIndex carries an old page and policy; the assertions expect the source's page
        // and no-store instead, so neither old value may reach PageSpec.
        return new CacheLookupTask(context, key, new PageIndex("old page", "old policy"), source,
            new CacheOptions("no-store")).invoke();
    }

    @Test
    public void loadsTheKeyWithTheCachesPageAndThePolicy() {
        assertEquals("entry", lookUp(new CacheSource(new PageCache("page 3"))));
        assertSame(key, loadedKey);
        assertEquals(new PageIndex("page 3", "no-store"), loadedIndex);
    }

    @Test
    public void takesANullPageWhenTheSourceHasNoPageCache() {
        lookUp(new CacheSource(null));
        // A CacheSource without a PageCache still loads, with the page left null and the policy
        // kept.
        assertEquals(new PageIndex(null, "no-store"), loadedIndex);
    }
}
