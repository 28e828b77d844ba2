/*
 * Wraps one decoded value, which get returns unchanged; the loaders pass this holder around as
 * their result.
 */
package app.data;

import app.drawable.DrawableFuture;

/** The result of a load: the value it decoded (a Bitmap or a Drawable). */
public class LoadData implements DrawableFuture {
    private final Object value;

    public LoadData(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
