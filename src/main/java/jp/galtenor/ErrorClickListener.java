/*
 * Only a constructor narrowed to this package's NoticeTask; clicking is inherited unchanged.
 */
package jp.galtenor;

import jp.dorvevan.ErrorReportListener;

/** The copy button of NoticeTask's error dialog: puts the error text on the clipboard. */
public class ErrorClickListener extends ErrorReportListener {

    public ErrorClickListener(NoticeTask task, String error) {
        super(task, error);
    }
}
