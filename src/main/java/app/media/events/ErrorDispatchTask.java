/*
 * Packs the arguments of one error callback so the call can be posted as a Runnable and made
 * later.
 */
package app.media.events;

import java.io.IOException;

import app.media.load.MediaLoadEvent;

/**
 * Calls one listener with a load error.
 */
public final class ErrorDispatchTask implements Runnable {
    public final LoadEventDispatcher dispatcher;
    public final EventTarget target;
    public final DataSpec dataSpec;
    public final MediaLoadEvent event;
    public final IOException error;
    public final boolean wasCanceled;

    public ErrorDispatchTask(LoadEventDispatcher dispatcher, EventTarget target, DataSpec dataSpec, MediaLoadEvent event, IOException error, boolean wasCanceled) {
        this.dispatcher = dispatcher;
        this.target = target;
        this.dataSpec = dataSpec;
        this.event = event;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public void run() {
        // Calls the listener on whatever thread runs this task.
        target.onLoadError(dispatcher, dataSpec, event, error, wasCanceled);
    }
}
