/*
 * Runnable that posts one message through the CacheOptions reached from the stream source's
 * engine: kind 0 sends code 1020 with a PostedAction built from a resolved pending key, and any
 * other kind sends code 1015 with a LockTask. The lock handle is handed on to whatever is posted.
 */
package app.task;

import app.lock.LockHandle;
import app.messaging.CacheOptions;
import app.messaging.LockMessageTask;
import app.messaging.LockTask;
import app.pending.PendingKey;
import app.stream.StreamSource;

import com.app.main.PostedAction;

public final class ActionTask implements Runnable {

    public final StreamSource source;
    public final int kind;
    public final LockHandle lock;


    public ActionTask(StreamSource source, LockHandle lock, int kind) {
        this.kind = kind;
        this.source = source;
        this.lock = lock;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The empty block only waits until no other thread holds the lock's monitor, then
                // releases it at once.
                synchronized (lock) {
                }
                CacheOptions options = source.controller.engine.options;
                // The pending payload must be a PendingKey, otherwise the cast throws
                // ClassCastException.
                LockMessageTask message = options.resolve((PendingKey) options.pending.payload);
                options.send(message, 1020, new PostedAction(16, message, lock));
                return;

            default:
                CacheOptions engineOptions = source.controller.engine.options;
                LockMessageTask next = engineOptions.obtainMessage();
                engineOptions.send(next, 1015, new LockTask(next, lock, 0));
        }
    }
}
