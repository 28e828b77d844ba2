/*
 * Renders a drawable into a fresh ARGB_8888 bitmap taken from the pool.
 */
package app.decode3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import app.data.LoadData;
import app.pool.BitmapPool;

/** Draws a drawable into a bitmap of the asked size. */
final class DrawableConverter {
    private DrawableConverter() {
    }

    static LoadData convert(BitmapPool pool, Drawable drawable, int width, int height) {
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // setBounds must come before draw so the drawing fills the whole bitmap; the drawable
        // keeps these bounds afterwards.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return new LoadData(bitmap);
    }
}
