/*
 * Immutable message payload built by one of two constructors: the lock form keeps kind and lock
 * with duration 0; the shown form fixes kind at 0 and keeps target and duration.
 */
package com.app.main;

import app.lock.LockHandle;
import app.messaging.LockMessageTask;

/**
 * The action sent with a message: kind 16 names the entry whose counts lock guards; the other
 * form tells that target was shown, after duration.
 */
public final class PostedAction {
    public final int kind;
    public final LockMessageTask message;
    public final Object target;
    public final long duration;

    public PostedAction(int kind, LockMessageTask message, LockHandle lock) {
        this.kind = kind;
        this.message = message;
        this.target = lock;
        // Duration has no meaning in the lock form, so it is zeroed.
        this.duration = 0L;
    }

    public PostedAction(LockMessageTask message, Object target, long duration) {
        // Kind 0 sets this form apart from the lock form's kinds, such as 16.
        this.kind = 0;
        this.message = message;
        this.target = target;
        this.duration = duration;
    }
}
