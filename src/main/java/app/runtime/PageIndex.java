/*
 * Lazily builds one shared PageIndex whose holder carries an ExecutorHolder; getInstance is
 * synchronized, so racing first calls still build only one instance.
 */
package app.runtime;

import android.content.Context;

import app.exec.ExecutorHolder;

/**
 * The one instance that holds the app's executors.
 */
public final class PageIndex {
    private static PageIndex instance;

    public final Object holder = new ExecutorHolder();

    /** context may be null: the executors need none. */
    public static synchronized PageIndex getInstance(Context context) {
        if (instance == null) {
            instance = new PageIndex();
        }
        return instance;
    }
}
