/*
 * Offers one guard that fails fast with an unchecked exception when a condition does not hold.
 */
package app.crypto2;

/**
 * Checks of the program's own state.
 */
public final class Asserts {

    /** Throws IllegalStateException when condition is false. */
    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
