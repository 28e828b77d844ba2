/*
 * Records outgoing messages for pending entries. resolve and obtainMessage create a message, and
 * send stamps its code and action and appends it to sent.
 */
package app.messaging;

import app.pending.PendingKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Where messages are posted: each one sent is queued, in order, with its code and action.
 */
public final class CacheOptions {
    public final PendingEntry pending = new PendingEntry();
    /** The messages sent so far, oldest first. */
    public final List<LockMessageTask> sent = new ArrayList<>();

    /** A new message for the entry key names. */
    public LockMessageTask resolve(PendingKey key) {
        return new LockMessageTask(key);
    }

    /** A new message for the entry now in play. */
    public LockMessageTask obtainMessage() {
        // payload must hold a PendingKey or null, or the cast throws ClassCastException; null
        // gives a message with a null key.
        return resolve((PendingKey) pending.payload);
    }

    /**
     * Synchronized so concurrent sends each stamp and append one message at a time.
     */
    public synchronized void send(LockMessageTask message, int code, Object action) {
        message.code = code;
        message.action = action;
        sent.add(message);
    }
}
