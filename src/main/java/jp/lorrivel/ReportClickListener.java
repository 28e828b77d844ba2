/*
 * Only narrows the constructor to this package's NoticeTask; the copy behaviour comes from
 * ErrorReportListener.
 */
package jp.lorrivel;

import jp.dorvevan.ErrorReportListener;

/** The copy button of NoticeTask's error dialog: puts the error text on the clipboard. */
public class ReportClickListener extends ErrorReportListener {

    public ReportClickListener(NoticeTask task, String error) {
        super(task, error);
    }
}
