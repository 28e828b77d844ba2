/*
 * Declares one callback for each load stage, plus error, upstream discard and format change. Each
 * callback is passed the dispatcher that sent it, so one listener can serve several dispatchers.
 */
package app.media.events;

import java.io.IOException;

import app.media.load.MediaLoadEvent;

/**
 * Receives the events of a LoadEventDispatcher, each on the handler it was added with. dispatcher
 * is the one that sent the event.
 */
public interface EventTarget {

    void onLoadStarted(LoadEventDispatcher dispatcher, DataSpec dataSpec, MediaLoadEvent event);

    void onLoadCompleted(LoadEventDispatcher dispatcher, DataSpec dataSpec, MediaLoadEvent event);

    void onLoadCanceled(LoadEventDispatcher dispatcher, DataSpec dataSpec, MediaLoadEvent event);

    void onLoadError(LoadEventDispatcher dispatcher, DataSpec dataSpec, MediaLoadEvent event, IOException error, boolean wasCanceled);

    void onUpstreamDiscarded(LoadEventDispatcher dispatcher, DataSource dataSource, MediaLoadEvent event);

    /**
     * Unlike the other callbacks, this one carries no DataSpec or DataSource.
     */
    void onFormatChanged(LoadEventDispatcher dispatcher, MediaLoadEvent event);
}
