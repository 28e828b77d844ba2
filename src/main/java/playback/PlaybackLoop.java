/*
 * Only holds its LoopHandler, set once at construction and never replaced.
 */
package playback;

/**
 * The playback loop; its handler takes the loop's messages.
 */
public final class PlaybackLoop {
    public final LoopHandler handler;

    public PlaybackLoop(LoopHandler handler) {
        this.handler = handler;
    }
}
