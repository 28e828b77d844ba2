/*
 * Runs DispatchTask with a target and a duration, then checks the message it sends through the
 * engine's options and the events it records in engine.events.
 */
package app.task;

import static org.junit.Assert.*;

import app.engine.Controller;
import app.engine.Engine;
import app.messaging.LockMessageTask;
import app.stream.StreamSource;

import com.app.main.PostedAction;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    private final StreamSource source = new StreamSource();
    private final Engine engine = new Engine();

    @Before
    public void setUp() {
        source.controller = new Controller();
        source.controller.engine = engine;
        // A fresh list for each test; the first test passes this very object, so it counts as the
        // current target.
        engine.current = new ArrayList<>();
    }

    @Test
    public void postsTheTargetWithCode26AndEvent28ForTheCurrentTarget() {
        new DispatchTask(source, engine.current, 40L).run();
        LockMessageTask message = engine.options.sent.get(0);
        assertEquals(26, message.code);
        PostedAction action = (PostedAction) message.action;
        assertSame(message, action.message);
        assertSame(engine.current, action.target);
        assertEquals(40L, action.duration);
        // Flag 26 goes to events.flags, and one event with code 28 is recorded.
        assertEquals(Collections.singletonList(26), engine.events.flags);
        assertEquals(28, engine.events.events.get(0).code);
    }

    @Test
    public void anotherTargetEvenAnEqualOneGetsNoEvent28() {
        // Two empty ArrayLists are equal by equals(), so getting no event 28 here shows the task
        // compares the target by reference.
        new DispatchTask(source, new ArrayList<>(), 40L).run();
        assertEquals(26, engine.options.sent.get(0).code);
        assertTrue(engine.events.events.isEmpty());
    }
}
