/*
 * Adds nothing to ErrorReportListener but a constructor typed to this package's NoticeTask.
 */
package jp.galrenia;

import jp.dorvevan.ErrorReportListener;

/** The copy button of NoticeTask's error dialog: puts the error text on the clipboard. */
public class StackTraceListener extends ErrorReportListener {

    public StackTraceListener(NoticeTask task, String error) {
        super(task, error);
    }
}
