package app.media.events;

/**
 * The load an event is about. The dispatcher hands it to the listeners as it is.
 */
public class DataSpec {
}
