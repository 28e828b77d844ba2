/*
 * Decodes a bitmap from whatever stream the ParserState holds when decode is called, and applies
 * opts such as bounds-only or sample size.
 */
package app.parser;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Decodes the image in a parser state's stream, from where the stream stands. */
public final class RecyclableReader {
    private final ParserState state;

    public RecyclableReader(ParserState state) {
        this.state = state;
    }

    public Bitmap decode(BitmapFactory.Options opts) {
        return BitmapFactory.decodeStream(state.stream, null, opts);
    }
}
