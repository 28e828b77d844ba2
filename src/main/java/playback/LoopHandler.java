/*
 * A Handler on a given looper that passes its messages to the supplied Callback; dispatch sends an
 * empty message that carries only what.
 */
package playback;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler of a PlaybackLoop.
 */
public final class LoopHandler extends Handler {

    public LoopHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

    /** Sends message what to the loop's thread. */
    public void dispatch(int what) {
        sendEmptyMessage(what);
    }
}
