/*
 * Drives TrackCallback's two stream callbacks against a PlayerState wired to a real
 * TrackController, PlaybackLoop and LoopHandler on the main looper, whose handler records each
 * message's what field in messages. The tests check three things: both callbacks post message 2;
 * an inactive state, a missing controller or a missing session posts nothing; and a track other
 * than state.audioTrack throws.
 */
package app.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Looper;

import com.app.main.RegexMatchResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.tracker.TrackerSession;
import playback.LoopHandler;
import playback.PlaybackLoop;
import playback.TrackController;

@RunWith(RobolectricTestRunner.class)
public class TrackCallbackTest {
    private final List<Integer> messages = new ArrayList<>();
    private final PlayerState state = new PlayerState();
    private final TrackCallback callback;

    public TrackCallbackTest() {
        SessionHolder holder = new SessionHolder();
        // Built innermost first: the handler's lambda is the only place messages grows, so it
        // holds every message the controller's loop delivers, in order.
        holder.trackController = new TrackController(new PlaybackLoop(new LoopHandler(Looper.getMainLooper(), message -> messages.add(message.what))));
        state.trackerSession = new TrackerSession();
        state.trackerSession.holder = holder;
        state.audioTrack = newTrack();
        state.active = true;
        RegexMatchResult owner = new RegexMatchResult();
        owner.state = state;
        callback = new TrackCallback(owner);
    }

    /**
     * Each call builds a separate AudioTrack, so a second call gives a track that is not
     * state.audioTrack.
     */
    private static AudioTrack newTrack() {
        return new AudioTrack.Builder().setAudioFormat(new AudioFormat.Builder().setSampleRate(44100)
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT).setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build())
                .setBufferSizeInBytes(4096).build();
    }

    @Test
    public void streamEventsReachTheControllersLoop() {
        callback.onDataRequest(state.audioTrack, 1024);
        callback.onTearDown(state.audioTrack);
        // Dispatch goes through the main looper, so nothing is recorded until its queued messages
        // run here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(2, 2), messages);
    }

    @Test
    public void nothingIsDispatchedWhenInactiveOrWithoutController() {
        state.active = false;
        callback.onDataRequest(state.audioTrack, 1024);
        // Active again, so the next two calls test the missing controller and then the missing
        // session, each on its own.
        state.active = true;
        ((SessionHolder) state.trackerSession.holder).trackController = null;
        callback.onTearDown(state.audioTrack);
        state.trackerSession = null;
        callback.onDataRequest(state.audioTrack, 1024);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, messages.size());
    }

    @Test
    public void anotherTrackFailsTheCheck() {
        assertThrows(IllegalStateException.class, () -> callback.onDataRequest(newTrack(), 1024));
    }
}
