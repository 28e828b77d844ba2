/*
 * Fans media load events out to registered listeners: each notify method builds or receives a
 * MediaLoadEvent and, for every ListenerHolder, posts a task to EventQueue on that holder's
 * handler. The Args variants build the event from loose fields, shifting start and end times
 * through toRelativeTimeUs, then delegate to the matching event-based method. All fields are final
 * and set once in the constructor.
 */
package app.media.events;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

import com.app.core.ResponseNotifier;
import app.media.load.MediaLoadEvent;
import app.media.format.TrackFormat;
import app.crypto2.EventQueue;

public final class LoadEventDispatcher {

    /**
     * Copy-on-write, so each for-each loop walks a snapshot; listeners added or removed during a
     * dispatch do not affect that loop.
     */
    public final CopyOnWriteArrayList<ListenerHolder> listeners;
    public final int handler;
	public final DataSource dataSource;
	/**
	 * Added to every converted time by toRelativeTimeUs.
	 */
	public final long mediaTimeOffset;

    /**
     * Empty listener list, handler 0, no DataSource and zero offset; on such an instance
     * notifyUpstreamDiscarded throws.
     */
    public LoadEventDispatcher() {
        this(new CopyOnWriteArrayList<>(), 0, null, 0);
    }

       public LoadEventDispatcher(CopyOnWriteArrayList<ListenerHolder> listeners, int handler, DataSource dataSource, long mediaTimeOffset) {
        this.listeners = listeners;
        this.handler = handler;
        this.dataSource = dataSource;
        this.mediaTimeOffset = mediaTimeOffset;
    }

    /**
     * Posts a ResponseNotifier with code 12; the other loops post EventDispatchTask with 0 for
     * started, 1 completed, 2 canceled and 3 upstream discarded, or ErrorDispatchTask for errors.
     */
    public final void notifyEvent(MediaLoadEvent event)
    {
        for (ListenerHolder holder : listeners)
        {
            EventQueue.post(holder.handler, new ResponseNotifier(this, holder.listener, event, 12));
        }

    }
    public final void notifyLoadCompleted(DataSpec dataSpec, MediaLoadEvent event)
    {
        for (ListenerHolder holder : listeners)
        {
            EventQueue.post(holder.handler, new EventDispatchTask(this, holder.listener, dataSpec, event, 1));
        }

    }

    public final void notifyLoadError(DataSpec dataSpec, MediaLoadEvent event, IOException error, boolean wasCanceled)
    {
        for (ListenerHolder holder : listeners)
        {
            EventQueue.post(holder.handler, new ErrorDispatchTask(this, holder.listener, dataSpec, event, error, wasCanceled));
        }

    }

    public final void notifyLoadErrorArgs(DataSpec dataSpec, int dataType, int trackType, TrackFormat format, int selectionReason, Object data, long startTimeUs, 
            long endTimeUs, IOException error, boolean wasCanceled)
    {
        notifyLoadError(dataSpec, new MediaLoadEvent(dataType, trackType, format, selectionReason, data, toRelativeTimeUs(startTimeUs), toRelativeTimeUs(endTimeUs)), error, wasCanceled);
    }

    public final void notifyUpstreamDiscarded(MediaLoadEvent event)
    {
        DataSource source = dataSource;
        // Fails with NullPointerException before any task is posted when dataSource is null.
        source.getClass();
        for (ListenerHolder holder : listeners)
        {
            EventQueue.post(holder.handler, new EventDispatchTask(this, holder.listener, source, event, 3));
        }

    }

    public final void notifyLoadStartedArgs(DataSpec dataSpec, int dataType, int trackType, TrackFormat format, int selectionReason, Object data, long startTimeUs, 
            long endTimeUs)
    {
        notifyLoadStarted(dataSpec, new MediaLoadEvent(dataType, trackType, format, selectionReason, data, toRelativeTimeUs(startTimeUs), toRelativeTimeUs(endTimeUs)));
    }

    public final void notifyLoadCanceled(DataSpec dataSpec, MediaLoadEvent event)
    {
        for (ListenerHolder holder : listeners)
        {
            EventQueue.post(holder.handler, new EventDispatchTask(this, holder.listener, dataSpec, event, 2));
        }

    }

    public final void notifyFormatChanged(int trackType, TrackFormat format, int selectionReason, Object data, long timeUs)
    {
        // Data type 1 with the time as start and the unset marker -9223372036854775807L as end.
        notifyEvent(new MediaLoadEvent(1, trackType, format, selectionReason, data, toRelativeTimeUs(timeUs), -9223372036854775807L));
    }

    public final void notifyLoadCompletedArgs(DataSpec dataSpec, int dataType, int trackType, TrackFormat format, int selectionReason, Object data, long startTimeUs, 
            long endTimeUs)
    {
        notifyLoadCompleted(dataSpec, new MediaLoadEvent(dataType, trackType, format, selectionReason, data, toRelativeTimeUs(startTimeUs), toRelativeTimeUs(endTimeUs)));
    }

    public final void notifyLoadCanceledArgs(DataSpec dataSpec, int dataType, int trackType, TrackFormat format, int selectionReason, Object data, long startTimeUs, 
            long endTimeUs)
    {
        notifyLoadCanceled(dataSpec, new MediaLoadEvent(dataType, trackType, format, selectionReason, data, toRelativeTimeUs(startTimeUs), toRelativeTimeUs(endTimeUs)));
    }

    public final void notifyLoadErrorShort(DataSpec dataSpec, int dataType, IOException error, boolean wasCanceled)
    {
        // Fills unknown fields with defaults: track type -1, no format or data, reason 0, and both
        // times set to the unset marker.
        notifyLoadErrorArgs(dataSpec, dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, error, wasCanceled);
    }

    public final long toRelativeTimeUs(long timeUs)
    {
        long timeMs = EventQueue.usToMs(timeUs);
        // The unset marker passes through unchanged; any other result gets mediaTimeOffset added,
        // so with offset 1000 and a converted value of 5 the result is 1005.
        return timeMs == -9223372036854775807L ? -9223372036854775807L : mediaTimeOffset + timeMs;
    }

    public final void notifyLoadStarted(DataSpec dataSpec, MediaLoadEvent event)
    {
        for (ListenerHolder holder : listeners)
        {
            EventQueue.post(holder.handler, new EventDispatchTask(this, holder.listener, dataSpec, event, 0));
        }

    }
}
