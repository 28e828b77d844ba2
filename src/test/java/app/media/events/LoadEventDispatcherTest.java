/*
 * Robolectric tests of LoadEventDispatcher, which hands load events to listeners, each held with
 * the Handler it must be called on. Recorder stores the call name with the source's class, the
 * thread and the MediaLoadEvent, so a single run can check order, thread and times. The first test
 * posts to a HandlerThread and idles its looper; the others use the test thread's own looper. The
 * last test checks that a null data source throws before anything is posted.
 */
package app.media.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.media.load.MediaLoadEvent;

@RunWith(RobolectricTestRunner.class)
public class LoadEventDispatcherTest {
    /**
     * Long.MIN_VALUE + 1; times with this value pass through unchanged instead of being converted.
     */
    private static final long UNSET = -9223372036854775807L;

    /** Records each event with the thread it arrived on. */
    static final class Recorder implements EventTarget {
        final List<String> calls = new ArrayList<>();
        final List<Thread> threads = new ArrayList<>();
        final List<MediaLoadEvent> events = new ArrayList<>();

        private void add(String call, Object source, MediaLoadEvent event) {
            // Appends the source's simple class name, so the list shows whether a DataSpec or a
            // DataSource was passed; format events pass null and get the bare name.
            calls.add(call + (source == null ? "" : ":" + source.getClass().getSimpleName()));
            threads.add(Thread.currentThread());
            events.add(event);
        }

        public void onLoadStarted(LoadEventDispatcher d, DataSpec s, MediaLoadEvent e) { add("started", s, e); }
        public void onLoadCompleted(LoadEventDispatcher d, DataSpec s, MediaLoadEvent e) { add("completed", s, e); }
        public void onLoadCanceled(LoadEventDispatcher d, DataSpec s, MediaLoadEvent e) { add("canceled", s, e); }
        public void onLoadError(LoadEventDispatcher d, DataSpec s, MediaLoadEvent e, IOException error, boolean wasCanceled) {
            // The message and wasCanceled go into the name, so a single string checks both.
            add("error " + error.getMessage() + " " + wasCanceled, s, e);
        }
        public void onUpstreamDiscarded(LoadEventDispatcher d, DataSource s, MediaLoadEvent e) { add("discarded", s, e); }
        public void onFormatChanged(LoadEventDispatcher d, MediaLoadEvent e) { add("format", null, e); }
    }

    @Test
    public void listenerReceivesEachEventOnItsHandler() {
        HandlerThread thread = new HandlerThread("listener");
        thread.start();
        Recorder recorder = new Recorder();
        CopyOnWriteArrayList<ListenerHolder> listeners = new CopyOnWriteArrayList<>();
        listeners.add(new ListenerHolder(new Handler(thread.getLooper()), recorder));
        // 1000 is the offset in milliseconds added to converted times, as the 1500 expected below
        // shows.
        LoadEventDispatcher dispatcher = new LoadEventDispatcher(listeners, 0, new DataSource(), 1000);
        DataSpec spec = new DataSpec();

        // A start of 500,000 µs is 500 ms, plus 1000 gives the 1500 asserted; the UNSET end stays
        // UNSET.
        dispatcher.notifyLoadStartedArgs(spec, 1, 2, null, 0, null, 500_000, UNSET);
        dispatcher.notifyLoadCompletedArgs(spec, 1, 2, null, 0, null, 0, 0);
        dispatcher.notifyLoadCanceledArgs(spec, 1, 2, null, 0, null, 0, 0);
        // The short form takes no times, so its event's startTime is UNSET.
        dispatcher.notifyLoadErrorShort(spec, 1, new IOException("lost"), true);
        dispatcher.notifyUpstreamDiscarded(new MediaLoadEvent(1, 2, null, 0, null, 0, 0));
        // 2,000,000 µs is 2,000 ms, plus 1000 gives the 3000 asserted.
        dispatcher.notifyFormatChanged(2, null, 0, null, 2_000_000);
        // Events are posted to the listener thread's looper, so nothing is recorded until that
        // looper is idled.
        shadowOf(thread.getLooper()).idle();

        assertEquals(List.of("started:DataSpec", "completed:DataSpec", "canceled:DataSpec",
                "error lost true:DataSpec", "discarded:DataSource", "format"), recorder.calls);
        // Every callback ran on the listener's thread and none on the test thread that notified.
        for (Thread t : recorder.threads) {
            assertSame(thread, t);
        }
        // Times are microseconds turned to milliseconds plus the offset; unset ones stay unset.
        assertEquals(1500, recorder.events.get(0).startTime);
        assertEquals(UNSET, recorder.events.get(0).endTime);
        assertEquals(UNSET, recorder.events.get(3).startTime);
        assertEquals(3000, recorder.events.get(5).startTime);
        assertEquals(UNSET, recorder.events.get(5).endTime);
        // Stops the HandlerThread's looper so the thread can end.
        thread.quit();
    }

    @Test
    public void listenerOnTheCallersThreadIsCalledAtOnce() {
        Recorder recorder = new Recorder();
        LoadEventDispatcher dispatcher = new LoadEventDispatcher();
        dispatcher.listeners.add(new ListenerHolder(new Handler(Looper.myLooper()), recorder));
        // The handler uses the current thread's looper, so the callback is recorded by the next
        // line without idling.
        dispatcher.notifyLoadStarted(new DataSpec(), null);
        assertEquals(List.of("started:DataSpec"), recorder.calls);
    }

    @Test
    public void upstreamDiscardedWithoutDataSourceThrowsBeforePosting() {
        Recorder recorder = new Recorder();
        LoadEventDispatcher dispatcher = new LoadEventDispatcher();
        dispatcher.listeners.add(new ListenerHolder(new Handler(Looper.myLooper()), recorder));
        // The exception comes before any listener is reached, so the recorder stays empty.
        assertThrows(NullPointerException.class, () -> dispatcher.notifyUpstreamDiscarded(null));
        assertEquals(0, recorder.calls.size());
    }
}
