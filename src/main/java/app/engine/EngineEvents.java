/*
 * Logs dispatched events in two parallel lists.
 */
package app.engine;

import app.messaging.EventCode;

import java.util.ArrayList;
import java.util.List;

/**
 * The engine's own events, each kept with the flag it was dispatched under, in order.
 */
public final class EngineEvents {
    /** The flag at each index goes with the event at the same index. */
    public final List<Integer> flags = new ArrayList<>();
    public final List<EventCode> events = new ArrayList<>();

    /**
     * Synchronized so both lists grow together and keep the same length under concurrent dispatch.
     */
    public synchronized void dispatch(int flag, EventCode event) {
        flags.add(flag);
        events.add(event);
    }
}
