/*
 * A message whose key is fixed, while its code and action stay unset until CacheOptions.send
 * writes them.
 */
package app.messaging;

import app.pending.PendingKey;

/**
 * A message for the entry named by key; send gives it its code and the action it carries.
 */
public final class LockMessageTask {
    public final PendingKey key;
    public int code;
    public Object action;

    public LockMessageTask(PendingKey key) {
        this.key = key;
    }
}
