package app.media.events;

/**
 * The source a LoadEventDispatcher reports for. notifyUpstreamDiscarded hands it to the listeners.
 */
public class DataSource {
}
