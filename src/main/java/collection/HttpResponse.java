package collection;

/**
 * A read-only list whose size comes from getSize() and whose items come from get(int); Kotlin's
 * AbstractList gives the rest.
 */
public abstract class HttpResponse extends kotlin.collections.AbstractList<Object> {
}
