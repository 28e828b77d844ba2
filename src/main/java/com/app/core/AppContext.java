/*
 * pageSpec is typed Object; users cast it to PageSpec before loading.
 */
package com.app.core;

/** What the app's tasks share; the page spec is the codec.gamma.PageSpec that loads cached pages. */
public final class AppContext {
    public Object pageSpec;
}
