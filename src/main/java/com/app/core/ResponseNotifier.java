/*
 * Runnable capturing a dispatcher, one listener and one event, for posting to another thread; run
 * acts only for kind 12, casting the listener and calling its format-change callback, and does
 * nothing otherwise.
 */
package com.app.core;

import app.media.events.EventTarget;
import app.media.events.LoadEventDispatcher;
import app.media.load.MediaLoadEvent;

/**
 * Hands a dispatcher's event to one listener. Kind 12 is a format change.
 */
public final class ResponseNotifier implements Runnable {
    public final LoadEventDispatcher dispatcher;
    public final Object listener;
    public final MediaLoadEvent event;
    public final int kind;

    public ResponseNotifier(LoadEventDispatcher dispatcher, Object listener, MediaLoadEvent event, int kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        // listener must be an EventTarget here; otherwise the cast throws ClassCastException when
        // the task runs.
        if (kind == 12) {
            ((EventTarget) listener).onFormatChanged(dispatcher, event);
        }
    }
}
