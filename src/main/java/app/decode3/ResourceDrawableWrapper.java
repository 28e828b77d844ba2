/*
 * Turns a bitmap result into a drawable result.
 */
package app.decode3;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.data.LoadData;

/** A loaded bitmap wrapped in a BitmapDrawable with the app's Resources, drawn at their density. */
final class ResourceDrawableWrapper extends LoadData {
    ResourceDrawableWrapper(Resources resources, LoadData bitmap) {
        // The wrapped value must be a Bitmap, or this cast throws ClassCastException.
        super(new BitmapDrawable(resources, (Bitmap) bitmap.get()));
    }
}
