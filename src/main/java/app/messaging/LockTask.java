/*
 * Ties a message to the lock object that guards its entry's counts, plus an int kind; all three
 * fields are final.
 */
package app.messaging;

import app.lock.LockHandle;

/**
 * The action sent with a message about the entry whose counts lock guards.
 */
public final class LockTask {
    public final LockMessageTask message;
    public final LockHandle lock;
    public final int kind;

    public LockTask(LockMessageTask message, LockHandle lock, int kind) {
        this.message = message;
        this.lock = lock;
        this.kind = kind;
    }
}
