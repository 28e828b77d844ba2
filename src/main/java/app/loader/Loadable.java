package app.loader;

import java.io.IOException;

/**
 * A load that runs on a loader thread and can be cancelled from another thread.
 */
public interface Loadable {

    /** Asks a running download to stop. */
    void cancel();

    /** Runs the load to its end or until it is cancelled. */
    void download() throws IOException;
}
