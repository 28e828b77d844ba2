/*
 * Single mutable field with no locking; callers assign and clear it directly.
 */
package app.stream;

import playback.TrackController;

/**
 * Holds a session's TrackController; null when it has none.
 */
public class SessionHolder {
    public TrackController trackController;
}
