/*
 * One public mutable field naming the controller that events go to.
 */
package app.stream;

import app.engine.Controller;

/**
 * A source of stream events, with the controller they go to.
 */
public final class StreamSource {
    public Controller controller;
}
