/*
 * A first-fit pool of byte arrays.
 */
package app.pool;

import java.util.ArrayList;
import java.util.List;

/** Keeps byte arrays given back so later reads can reuse them. */
public final class ArrayPool {
    private final List<byte[]> arrays = new ArrayList<>();

    /** A pooled array of at least size bytes, or a new one when none is big enough. */
    public synchronized byte[] get(int size) {
        for (int i = 0; i < arrays.size(); i++) {
            // It takes the first array that is big enough, not the smallest, so get(10) may hand
            // out a 64 KiB array.
            if (arrays.get(i).length >= size) {
                return arrays.remove(i);
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] array) {
        arrays.add(array);
    }
}
