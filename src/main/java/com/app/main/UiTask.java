/*
 * Runnable with two forms told apart by kind: kind 22 shifts a view up by the recorded keyboard
 * height, any other kind updates a progress notification. Each form casts target to the type it
 * expects.
 */
package com.app.main;

import android.view.View;

import app.keyboard.KeyboardState;

import com.app.music.notification.ProgressNotification;

/**
 * Work posted to the main thread. Kind 22 moves the popup view in target up by the keyboard
 * height last recorded in KeyboardState; the progress form shows total of length bytes done in
 * the ProgressNotification in target.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;
    public final long total;
    public final long length;

    public UiTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.total = 0L;
        this.length = 0L;
    }

    public UiTask(ProgressNotification notification, long total, long length) {
        this.kind = 0;
        this.target = notification;
        this.total = total;
        this.length = length;
    }

    @Override
    public void run() {
        // The negative value moves the view up, so a height of 300 gives translationY -300; the
        // progress constructor sets kind 0 and always takes the else branch, where target must be
        // a ProgressNotification.
        if (kind == 22) {
            ((View) target).setTranslationY(-KeyboardState.height);
        } else {
            ((ProgressNotification) target).setProgress(total, length);
        }
    }
}
