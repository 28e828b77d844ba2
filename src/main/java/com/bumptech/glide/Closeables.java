/*
 * Null-tolerant close helper; only IOException is swallowed, so a RuntimeException thrown by close
 * still propagates.
 */
package com.bumptech.glide;

import java.io.Closeable;
import java.io.IOException;

public final class Closeables {

    /**
     * Closes closeable if it is not null. A failure to close is dropped, so it cannot hide the
     * exception of the code that was using it.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
