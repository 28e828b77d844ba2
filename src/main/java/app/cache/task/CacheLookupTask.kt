package app.cache.task

import com.app.core.AppContext
import kotlin.jvm.internal.Lambda
import app.options.CacheOptions
import app.source.CacheSource
import app.strings2.CacheKey
import codec.gamma.PageSpec

class CacheLookupTask(
    val context:       AppContext,
    val key:           CacheKey,
    val index:         PageIndex,
    val cacheSource:   CacheSource,
    val options:       CacheOptions
): Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        // The cast throws ClassCastException if the context's page spec is not a PageSpec, before
        // the cache is read.
        val spec = context.pageSpec as PageSpec
        val resolver = cacheSource.pageCache()
        // A missing page cache gives a null page instead of failing.
        val page = resolver?.page()
        // The index always takes the current page, which may be null, and then the options' policy.
        val updated = index.copy(page = page).copy(policy = options.policy())
        return spec.load(key, updated)
    }
}
