/*
 * Updates a notification's progress bar: setProgress turns bytes done into a percentage on the
 * builder and reposts it under the same id, replacing the one shown.
 */
package com.app.music.notification;

import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * A notification with a progress bar, shown under id with the look the builder gives it.
 */
public final class ProgressNotification {
    public final Context context;
    public final int id;
    public final NotificationCompat.Builder builder;

    public ProgressNotification(Context context, int id, NotificationCompat.Builder builder) {
        this.context = context;
        this.id = id;
        this.builder = builder;
    }

    /** Shows done of total bytes as a percentage. */
    public void setProgress(long done, long total) {
        // Multiplying before dividing keeps precision: 512 of 2048 gives 51200 / 2048 = 25; a
        // total of 0 throws ArithmeticException.
        builder.setProgress(100, (int) (done * 100 / total), false);
        NotificationManagerCompat.from(context).notify(id, builder.build());
    }
}
