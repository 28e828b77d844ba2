/*
 * Dialog click listener that copies a stored error string to the clipboard; it ignores the task
 * and which button was pressed.
 */
package jp.dorvevan;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

/**
 * The copy button of a notice task's error dialog: puts the error text (the stack trace the dialog
 * shows) on the clipboard. The dialog's own context reaches the clipboard, so one class serves the
 * tasks of every jp package.
 */
public class ErrorReportListener implements DialogInterface.OnClickListener {

    private final String error;

    /** @param task the task whose error dialog this button belongs to */
    public ErrorReportListener(AsyncTask task, String error) {
        // The task argument is not kept; only the error text is.
        this.error = error;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The cast needs the DialogInterface to be a Dialog, as an AlertDialog is; that dialog's
        // context supplies the clipboard service.
        ClipboardManager clipboard = (ClipboardManager) ((Dialog) dialog).getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip, whose label is null, replaces whatever was on the clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, error));
    }
}
