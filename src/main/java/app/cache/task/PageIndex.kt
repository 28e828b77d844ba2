package app.cache.task

/** Where and how a cache lookup reads: the page (null when the source has no page cache) and the policy. */
data class PageIndex(val page: Any?, val policy: Any?)
