/*
 * Allocates a new bitmap on every get call; createBitmap throws unless width and height are
 * positive.
 */
package app.pool;

import android.graphics.Bitmap;

/** Hands out bitmaps to draw into. Nothing in the app gives bitmaps back, so each one is new. */
public final class BitmapPool {
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
