/*
 * Plain mutable holder with public fields and no locking; callers set and read the track, session
 * and flag directly.
 */
package app.stream;

import android.media.AudioTrack;

import app.tracker.TrackerSession;

/**
 * The player's audio track, its session (null when there is none) and whether it is playing.
 */
public class PlayerState {
    public AudioTrack audioTrack;
    public TrackerSession trackerSession;
    public boolean active;
}
