/*
 * Holds one mutable reference to an Engine, null until it is assigned.
 */
package app.engine;

/**
 * Controls an engine.
 */
public final class Controller {
    public Engine engine;
}
