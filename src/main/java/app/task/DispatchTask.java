/*
 * Runnable that posts a PostedAction carrying the target and duration under code 26, then
 * dispatches event 26 with EventCode 28, but only when the engine's current object is that same
 * target.
 */
package app.task;

import app.engine.Engine;
import app.messaging.CacheOptions;
import app.messaging.EventCode;
import app.messaging.LockMessageTask;
import app.stream.StreamSource;

import com.app.main.PostedAction;

public final class DispatchTask implements Runnable {

    public final StreamSource source;
    public final Object target;
    public final long duration;


    public DispatchTask(StreamSource source, Object target, long duration) {
        this.source = source;
        this.target = target;
        this.duration = duration;
    }

    @Override
    public final void run() {
        Engine engine = source.controller.engine;
        CacheOptions localOptions = engine.options;

        LockMessageTask message = localOptions.obtainMessage();
        localOptions.send(message, 26,
                new PostedAction(message, this.target, this.duration));
        // Compares by reference, not equals, so an equal but distinct object does not trigger the
        // event; the message has already been sent either way.
        if (engine.current == this.target) {
            engine.events.dispatch(26, new EventCode(28));
        }

    }
}
