/*
 * Runs ActionTask with kind 0 and then kind 1 on one StreamSource and LockHandle, then reads the
 * two messages the engine's CacheOptions recorded in options.sent, in run order.
 */
package app.task;

import static org.junit.Assert.*;

import app.engine.Controller;
import app.engine.Engine;
import app.lock.LockHandle;
import app.messaging.CacheOptions;
import app.messaging.LockMessageTask;
import app.messaging.LockTask;
import app.pending.PendingKey;
import app.stream.StreamSource;

import com.app.main.PostedAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionTaskTest {
    @Test
    public void postsCode1020ForKindZeroAnd1015OtherwiseForThePendingEntry() {
        StreamSource source = new StreamSource();
        source.controller = new Controller();
        source.controller.engine = new Engine();
        CacheOptions options = source.controller.engine.options;
        PendingKey playing = new PendingKey();
        // The pending entry's payload is the key the kind-0 message must carry, checked by
        // identity below.
        options.pending.payload = playing;
        LockHandle lock = new LockHandle();

        new ActionTask(source, lock, 0).run();
        new ActionTask(source, lock, 1).run();

        LockMessageTask first = options.sent.get(0);
        assertEquals(1020, first.code);
        assertSame(playing, first.key);
        // Kind 0 posts a PostedAction of kind 16 that points back at its own message and at the
        // lock.
        PostedAction action = (PostedAction) first.action;
        assertEquals(16, action.kind);
        assertSame(first, action.message);
        assertSame(lock, action.target);

        LockMessageTask second = options.sent.get(1);
        assertEquals(1015, second.code);
        // Kind 1 carries a LockTask instead, also linked back to its message and holding the same
        // lock.
        LockTask task = (LockTask) second.action;
        assertSame(second, task.message);
        assertSame(lock, task.lock);
    }
}
