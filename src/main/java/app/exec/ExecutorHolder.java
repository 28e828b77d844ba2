/*
 * Adapts a main-looper Handler to Executor. Each execute posts to the handler's queue, so a task
 * runs later even when execute is called on the main thread.
 */
package app.exec;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Holds the executor that runs work on the main thread.
 */
public final class ExecutorHolder {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Runs each task on the main thread, in the order given. */
    public Executor executor() {
        return mainHandler::post;
    }
}
