/*
 * Decodes image data in two BitmapFactory passes. The first pass reads only the bounds. The
 * callbacks then let the reader start over, and a sample size is picked before the pixels are
 * decoded and scaled. parsers and arrayPool are only held here for the loaders.
 */
package app.decode3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.app.reader.RegexMatchResult;

import java.io.IOException;
import java.util.List;

import app.data.LoadData;
import app.load.Options;
import app.pool.ArrayPool;

/**
 * Decodes images with BitmapFactory, and holds the header parsers and the array pool that the
 * loaders make their readers with.
 */
public final class CacheOptions {
    /** Called by decode between its two passes. */
    public interface DecodeCallbacks {
        /** The bounds are read; the reader must give the image from its start again. */
        void onBoundsRead() throws IOException;
    }

    /** For readers that start from the beginning on each decode: nothing to do. */
    public static final DecodeCallbacks DEFAULT_CALLBACKS = () -> { };

    public final List<Object> parsers;
    public final ArrayPool arrayPool;

    public CacheOptions(List<Object> parsers, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    /**
     * Reads the image's bounds, then decodes it at the largest power-of-two reduction that stays
     * at least width x height and scales it to exactly that size. Gives null when the data is not
     * an image.
     */
    public LoadData decode(RegexMatchResult reader, int width, int height, Options options,
            DecodeCallbacks callbacks) throws IOException {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // In this mode decode returns no bitmap; it only fills outWidth and outHeight.
        opts.inJustDecodeBounds = true;
        reader.decode(opts);
        // This must run before the second decode, because the first pass has consumed the reader's
        // data.
        callbacks.onBoundsRead();

        opts.inJustDecodeBounds = false;
        opts.inSampleSize = 1;
        // Doubles the sample size while the next halving still covers the target; e.g. 4000x3000
        // for 900x600: 2 gives 2000x1500, 4 gives 1000x750, 8 would give 500x375, so it stops at
        // 4.
        while (opts.outWidth / (opts.inSampleSize * 2) >= width
                && opts.outHeight / (opts.inSampleSize * 2) >= height) {
            opts.inSampleSize *= 2;
        }
        Bitmap bitmap = reader.decode(opts);
        // BitmapFactory gives null when it cannot decode the data.
        if (bitmap == null) {
            return null;
        }
        // The result is exactly width x height even when the aspect ratio differs, so the image
        // may be stretched.
        return new LoadData(Bitmap.createScaledBitmap(bitmap, width, height, true));
    }
}
