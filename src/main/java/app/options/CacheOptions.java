/*
 * Holds one policy object, fixed at construction and read back through policy().
 */
package app.options;

/** The options of a cache lookup: the cache policy it asks for. */
public final class CacheOptions {
    private final Object policy;

    public CacheOptions(Object policy) {
        this.policy = policy;
    }

    public Object policy() {
        return policy;
    }
}
