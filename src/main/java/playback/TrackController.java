/*
 * Only keeps a final reference to the PlaybackLoop given at construction.
 */
package playback;

/**
 * Controls one track of a PlaybackLoop.
 */
public final class TrackController {
    public final PlaybackLoop parent;

    public TrackController(PlaybackLoop parent) {
        this.parent = parent;
    }
}
