/*
 * Marks a recyclable stream when built so that, after the bounds-only decode pass, onBoundsRead
 * resets it to that mark for the full decode.
 */
package app.stream;

import java.io.IOException;

import app.decode3.CacheOptions;
import app.decode3.RecyclableStream;
import app.parser.ParserState;

/**
 * Decode callbacks for an image read from a stream (kind 14, the only kind made): marks the
 * stream when made and rewinds it after the bounds pass, so the pixel pass reads the image from
 * its start. The parser state is not read here; the caller releases it.
 */
public final class RewindableStream implements CacheOptions.DecodeCallbacks {
    /** How far the bounds pass may read before the mark is lost. */
    private static final int MARK_LIMIT = 5 * 1024 * 1024;

    private final RecyclableStream stream;

    public RewindableStream(int kind, RecyclableStream stream, ParserState state) {
        this.stream = stream;
        // Marking before any read pins the mark at the stream's current position; the bounds pass
        // must stay within MARK_LIMIT bytes for the reset below to return there.
        stream.mark(MARK_LIMIT);
    }

    @Override
    public void onBoundsRead() throws IOException {
        stream.reset();
    }
}
