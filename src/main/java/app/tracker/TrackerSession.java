/*
 * holder is typed Object, so readers cast it to SessionHolder themselves.
 */
package app.tracker;

/**
 * A playback session; holder is its SessionHolder.
 */
public class TrackerSession {
    public Object holder;
}
