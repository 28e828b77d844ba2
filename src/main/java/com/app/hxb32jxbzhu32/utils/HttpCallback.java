/*
 * Subclasses supply both result callbacks; kind is set once in the constructor and never changed.
 */
package com.app.hxb32jxbzhu32.utils;

/**
 * The result of a request, handed over on the main thread: the response body as a String, or the
 * exception that ended the request.
 */
public abstract class HttpCallback {
    // Every caller gives 1.
    public final int kind;

    public HttpCallback(int kind) {
        this.kind = kind;
    }

    public abstract void onSuccess(Object o);

    public abstract void onFailure(Exception error);
}
