/*
 * Adds nothing of its own: the constructor only hands the task and error text to
 * ErrorReportListener.
 */
package jp.weltator;

import jp.dorvevan.ErrorReportListener;

/** The copy button of NoticeTask's error dialog: puts the error text on the clipboard. */
public class ReportListener extends ErrorReportListener {

    public ReportListener(NoticeTask task, String error) {
        super(task, error);
    }
}
