/*
 * Adds only a constructor typed to this package's NoticeTask; the copy behaviour is inherited.
 */
package jp.k3;

import jp.dorvevan.ErrorReportListener;

/** The copy button of NoticeTask's error dialog: puts the error text on the clipboard. */
public class CopyErrorListener extends ErrorReportListener {

    public CopyErrorListener(NoticeTask task, String error) {
        super(task, error);
    }
}
