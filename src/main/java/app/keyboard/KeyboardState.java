/*
 * One mutable static int, zero until some code assigns it.
 */
package app.keyboard;

/**
 * The height of the soft keyboard last seen while it was up, in pixels.
 */
public final class KeyboardState {
    public static int height;
}
