/*
 * One getter for a loaded value, typed as Object so it fits any kind of result.
 */
package app.drawable;

/** A load result whose value (a Drawable, for a Uri) is read with get(). */
public interface DrawableFuture {
    Object get();
}
