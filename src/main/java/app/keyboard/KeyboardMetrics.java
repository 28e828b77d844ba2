/*
 * Reads the IME inset from the window's root insets to find how far the keyboard covers the
 * window.
 */
package app.keyboard;

import android.view.View;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Measures the soft keyboard over a window.
 */
public final class KeyboardMetrics {
    /** The height in pixels by which the keyboard covers the window's bottom; 0 while it is hidden. */
    public static int keyboardHeight(Window window) {
        View decor = window.getDecorView();
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decor);
        if (insets == null) {
            // Not attached to a window yet, so nothing can cover it
            return 0;
        }
        Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
        // Only the bottom edge of the IME inset is returned; its other edges are ignored.
        return ime.bottom;
    }
}
