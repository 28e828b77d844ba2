/*
 * Receives stream events from an Android AudioTrack and forwards them to the player's controller.
 * Each callback reads the owner's state as a PlayerState and checks that the event comes from that
 * state's track. When a tracker session exists, the player is active and a TrackController is
 * attached, it dispatches message 2 to the controller's parent handler. Data requests and
 * teardowns are handled the same way.
 */
package app.stream;

import android.media.AudioTrack;

import com.app.main.RegexMatchResult;

import app.crypto2.Asserts;
import app.tracker.TrackerSession;
import playback.TrackController;

public final class TrackCallback extends AudioTrack.StreamEventCallback {
    /**
     * The state is read through this field on every event, so a replaced state object is picked up
     * without rebuilding the callback.
     */
    public final RegexMatchResult owner;

    public TrackCallback(final RegexMatchResult owner) {
        this.owner = owner;
    }

    @Override
    public final void onDataRequest(final AudioTrack audioTrack, final int numFrames) {
        // Passes Asserts.check whether the event's track is the one the current PlayerState holds;
        // a state that is not a PlayerState throws ClassCastException here.
        Asserts.check(audioTrack == ((PlayerState) this.owner.state).audioTrack);
        final PlayerState playerState = (PlayerState) this.owner.state;
        final TrackerSession trackerSession = playerState.trackerSession;
        // Nothing is dispatched while there is no session or the player is inactive, so events
        // from an idle player are dropped.
        if (trackerSession != null && playerState.active) {
            final TrackController trackController = ((SessionHolder) trackerSession.holder).trackController;
            if (trackController != null) {
                // The same message number is sent for a data request and for a teardown, so the
                // handler cannot tell them apart by the number alone.
                trackController.parent.handler.dispatch(2);
            }
        }
    }

    @Override
    public final void onTearDown(final AudioTrack audioTrack) {
        // The same check as in onDataRequest: the torn-down track must be the state's current one.
        Asserts.check(audioTrack == ((PlayerState) this.owner.state).audioTrack);
        final PlayerState playerState = (PlayerState) this.owner.state;
        final TrackerSession trackerSession = playerState.trackerSession;
        if (trackerSession != null && playerState.active) {
            final TrackController trackController = ((SessionHolder) trackerSession.holder).trackController;
            if (trackController != null) {
                trackController.parent.handler.dispatch(2);
            }
        }
    }
}
