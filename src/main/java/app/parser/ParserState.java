/*
 * Decode state that is recycled through a shared static queue.
 */
package app.parser;

import java.io.InputStream;
import java.util.ArrayDeque;

/** The state of one stream decode: the stream being read. Free states wait in QUEUE. */
public final class ParserState {
    public static final ArrayDeque<ParserState> QUEUE = new ArrayDeque<>();

    public InputStream stream;

    /** Clears this state and puts it back in QUEUE for the next decode to take. */
    public void obtain() {
        stream = null;
        // ArrayDeque is not thread-safe, so the shared queue is locked while a state is offered to
        // it.
        synchronized (QUEUE) {
            QUEUE.offer(this);
        }
    }
}
