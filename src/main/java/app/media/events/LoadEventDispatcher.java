package app.media.events;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import com.app.core.ResponseNotifier;
import app.media.load.MediaLoadEvent;
import app.media.format.TrackFormat;
import app.crypto2.EventQueue;

/**
 * Every notify method posts one task per listener through EventQueue.post on that listener's own
 * handler. No listener is called directly here.
 */
public final class LoadEventDispatcher {

    /**
     * Iteration runs over a snapshot of this list, so adding or removing listeners during a notify
     * loop neither throws nor changes that loop.
     */
    public final CopyOnWriteArrayList listeners;
    public final int handler;
	public final DataSource dataSource;
	public final long mediaTimeOffset;

    /**
     * No listeners, handler 0, null dataSource and offset 0. With a null dataSource,
     * notifyUpstreamDiscarded throws.
     */
    public LoadEventDispatcher() {
        this(new CopyOnWriteArrayList(), 0, null, 0);
    }

       public LoadEventDispatcher(CopyOnWriteArrayList list, int i, DataSource dataSource, long l) {
        listeners = list;
        handler = i;
        this.dataSource = dataSource;
        mediaTimeOffset = l;
    }

    public final void notifyEvent(MediaLoadEvent medialoadedevent)
    {
        for(Iterator iterator = listeners.iterator(); iterator.hasNext();)
        {
            ListenerHolder listenerholder = (ListenerHolder)iterator.next();
            Object obj = listenerholder.listener;
            ResponseNotifier responsenotifier = new ResponseNotifier(this, obj, medialoadedevent, 12);
            EventQueue.post(listenerholder.handler, responsenotifier);
        }

    }
    public final void notifyLoadCompleted(DataSpec datagramspec, MediaLoadEvent medialoadedevent)
    {
        for(Iterator iterator = listeners.iterator(); iterator.hasNext();)
        {
            ListenerHolder listenerholder = (ListenerHolder)iterator.next();
            Object obj = listenerholder.listener;
            // Event codes in EventDispatchTask: started 0, completed 1, canceled 2, upstream
            // discarded 3.
            EventDispatchTask eventdispatchtask = new EventDispatchTask(this, (EventTarget)obj, datagramspec, medialoadedevent, 1);
            EventQueue.post(listenerholder.handler, eventdispatchtask);
        }

    }

    public final void notifyLoadError(DataSpec datagramspec, MediaLoadEvent medialoadedevent, IOException ioexception, boolean flag)
    {
        for(Iterator iterator = listeners.iterator(); iterator.hasNext();)
        {
            ListenerHolder listenerholder = (ListenerHolder)iterator.next();
            Object obj = listenerholder.listener;
            ErrorDispatchTask errordispatchtask = new ErrorDispatchTask(this, (EventTarget)obj, datagramspec, medialoadedevent, ioexception, flag);
            EventQueue.post(listenerholder.handler, errordispatchtask);
        }

    }

    public final void notifyLoadErrorArgs(DataSpec datagramspec, int i, int j, TrackFormat mediaformat, int k, Object obj, long l, 
            long l1, IOException ioexception, boolean flag)
    {
        // Both times are converted through toRelativeTimeUs before the event is built, as in the
        // other Args variants.
        notifyLoadError(datagramspec, new MediaLoadEvent(i, j, mediaformat, k, obj, toRelativeTimeUs(l), toRelativeTimeUs(l1)), ioexception, flag);
    }

    public final void notifyUpstreamDiscarded(MediaLoadEvent medialoadedevent)
    {
        DataSource datagramsource = dataSource;
        // getClass() acts as a null check. A null dataSource throws NullPointerException before
        // any task is posted.
        datagramsource.getClass();
        for(Iterator iterator = listeners.iterator(); iterator.hasNext();)
        {
            ListenerHolder listenerholder = (ListenerHolder)iterator.next();
            Object obj = listenerholder.listener;
            EventDispatchTask eventdispatchtask = new EventDispatchTask(this, (EventTarget)obj, datagramsource, medialoadedevent, 3);
            EventQueue.post(listenerholder.handler, eventdispatchtask);
        }

    }

    public final void notifyLoadStartedArgs(DataSpec datagramspec, int i, int j, TrackFormat mediaformat, int k, Object obj, long l, 
            long l1)
    {
        notifyLoadStarted(datagramspec, new MediaLoadEvent(i, j, mediaformat, k, obj, toRelativeTimeUs(l), toRelativeTimeUs(l1)));
    }

    public final void notifyLoadCanceled(DataSpec datagramspec, MediaLoadEvent medialoadedevent)
    {
        for(Iterator iterator = listeners.iterator(); iterator.hasNext();)
        {
            ListenerHolder listenerholder = (ListenerHolder)iterator.next();
            Object obj = listenerholder.listener;
            EventDispatchTask eventdispatchtask = new EventDispatchTask(this, (EventTarget)obj, datagramspec, medialoadedevent, 2);
            EventQueue.post(listenerholder.handler, eventdispatchtask);
        }

    }

    public final void notifyFormatChanged(int i, TrackFormat mediaformat, int j, Object obj, long l)
    {
        // -9223372036854775807L (Long.MIN_VALUE + 1) marks an unset time. The second time is left
        // unset here.
        notifyEvent(new MediaLoadEvent(1, i, mediaformat, j, obj, toRelativeTimeUs(l), -9223372036854775807L));
    }

    public final void notifyLoadCompletedArgs(DataSpec datagramspec, int i, int j, TrackFormat mediaformat, int k, Object obj, long l, 
            long l1)
    {
        notifyLoadCompleted(datagramspec, new MediaLoadEvent(i, j, mediaformat, k, obj, toRelativeTimeUs(l), toRelativeTimeUs(l1)));
    }

    public final void notifyLoadCanceledArgs(DataSpec datagramspec, int i, int j, TrackFormat mediaformat, int k, Object obj, long l, 
            long l1)
    {
        notifyLoadCanceled(datagramspec, new MediaLoadEvent(i, j, mediaformat, k, obj, toRelativeTimeUs(l), toRelativeTimeUs(l1)));
    }

    public final void notifyLoadErrorShort(DataSpec datagramspec, int i, IOException ioexception, boolean flag)
    {
        // Fills the missing fields with -1, a null format, 0, null data and both times unset.
        notifyLoadErrorArgs(datagramspec, i, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, ioexception, flag);
    }

    public final long toRelativeTimeUs(long l)
    {
        long l1 = EventQueue.toStreamTimeUs(l);
        // An unset time passes through unshifted. Otherwise the offset is added: offset 1000 and
        // stream time 500 give 1500.
        return l1 == -9223372036854775807L ? -9223372036854775807L : mediaTimeOffset + l1;
    }

    public final void notifyLoadStarted(DataSpec datagramspec, MediaLoadEvent medialoadedevent)
    {
        for(Iterator iterator = listeners.iterator(); iterator.hasNext();)
        {
            ListenerHolder listenerholder = (ListenerHolder)iterator.next();
            Object obj = listenerholder.listener;
            EventDispatchTask eventdispatchtask = new EventDispatchTask(this, (EventTarget)obj, datagramspec, medialoadedevent, 0);
            EventQueue.post(listenerholder.handler, eventdispatchtask);
        }

    }
}
