/*
 * Pairs a listener with its delivery handler; both fields are final, so changing the handler takes
 * a new holder.
 */
package app.media.events;

import android.os.Handler;

/**
 * A listener of a LoadEventDispatcher with the handler its events are delivered on.
 */
public final class ListenerHolder {
    public final Handler handler;
    public final EventTarget listener;

    public ListenerHolder(Handler handler, EventTarget listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
