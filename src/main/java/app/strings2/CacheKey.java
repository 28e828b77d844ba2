package app.strings2;

/** Names an entry in the cache; keys compare by identity. */
public final class CacheKey {
}
