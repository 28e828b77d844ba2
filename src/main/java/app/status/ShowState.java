/*
 * Single-value enum: Showing is the only state it can express.
 */
package app.status;

/**
 * Where a popup view is in its life; Showing once it is fully shown.
 */
public enum ShowState {
    Showing
}
