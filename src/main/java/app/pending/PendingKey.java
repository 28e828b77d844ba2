package app.pending;

/**
 * Names an entry that messages can be resolved for.
 */
public final class PendingKey {
}
