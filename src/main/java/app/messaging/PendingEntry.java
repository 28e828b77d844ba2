/*
 * One mutable slot, read by obtainMessage, which must hold a PendingKey or null.
 */
package app.messaging;

/**
 * The entry now in play; payload is its PendingKey, null while there is none.
 */
public final class PendingEntry {
    public Object payload;
}
