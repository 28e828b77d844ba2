/*
 * Pairs an outgoing file with the notification that shows how much of it has been sent.
 */
package app.popup;

import com.app.music.notification.ProgressNotification;

import java.io.File;

/**
 * The content of a file on its way out, with the notification that shows how much of it is sent.
 */
public final class ProgressBody {
    public final ProgressNotification notification;
    public final File file;

    public ProgressBody(ProgressNotification notification, File file) {
        this.notification = notification;
        this.file = file;
    }

    /** The whole length of the content in bytes. */
    public long totalLength() {
        // File.length gives 0 when the file does not exist, so a missing file counts as empty
        // content.
        return file.length();
    }
}
