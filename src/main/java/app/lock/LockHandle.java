package app.lock;

/**
 * An object whose monitor guards the counts it is passed along with.
 */
public final class LockHandle {
}
