/*
 * Packs the arguments of one load callback so the call can be posted as a Runnable and made later.
 */
package app.media.events;

import app.media.load.MediaLoadEvent;

/**
 * Calls one listener with one load event. kind: started 0, completed 1, canceled 2, upstream
 * discarded 3; source is a DataSpec for 0 to 2 and the dispatcher's DataSource for 3.
 */
public final class EventDispatchTask implements Runnable {
    public final LoadEventDispatcher dispatcher;
    public final EventTarget target;
    public final Object source;
    public final MediaLoadEvent event;
    public final int kind;

    public EventDispatchTask(LoadEventDispatcher dispatcher, EventTarget target, Object source, MediaLoadEvent event, int kind) {
        this.dispatcher = dispatcher;
        this.target = target;
        this.source = source;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A kind outside 0 to 3 does nothing, and no case reaches onFormatChanged.
        switch (kind) {
            case 0:
                // source must match kind, or the cast throws ClassCastException; e.g. kind 0 with
                // a DataSource fails.
                target.onLoadStarted(dispatcher, (DataSpec) source, event);
                break;
            case 1:
                target.onLoadCompleted(dispatcher, (DataSpec) source, event);
                break;
            case 2:
                target.onLoadCanceled(dispatcher, (DataSpec) source, event);
                break;
            case 3:
                target.onUpstreamDiscarded(dispatcher, (DataSource) source, event);
                break;
        }
    }
}
