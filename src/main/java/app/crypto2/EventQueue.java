/*
 * Three independent static helpers over Android handlers and loopers. They share no state and need
 * no order of calls.
 */
package app.crypto2;

import android.os.Handler;
import android.os.Looper;

/**
 * Static helpers for handing work to handlers and for stream times.
 */
public final class EventQueue {
    /**
     * Runs runnable at once when the caller is already on the handler's thread, otherwise posts it
     * to the handler.
     */
    public static void post(Handler handler, Runnable runnable) {
        // When the loopers match, the runnable runs inline, so it has finished before post
        // returns.
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    /**
     * Microseconds to milliseconds. The unset time -9223372036854775807L passes through unchanged.
     */
    public static long usToMs(long timeUs) {
        // Integer division truncates toward zero; e.g. 1999 gives 1 and -1999 gives -1.
        return timeUs == -9223372036854775807L ? -9223372036854775807L : timeUs / 1000;
    }

    /**
     * A handler on the calling thread's looper, or on the main looper when the calling thread has
     * none. callback may be null.
     */
    public static Handler createHandler(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }
}
