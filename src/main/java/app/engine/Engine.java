/*
 * Groups an engine's message options, its event log and its current target; the first two are
 * created together with the engine.
 */
package app.engine;

import app.messaging.CacheOptions;

/**
 * The engine: the options its messages go to, the target it now holds, and its own events.
 */
public final class Engine {
    public final CacheOptions options = new CacheOptions();
    public final EngineEvents events = new EngineEvents();
    public Object current;
}
