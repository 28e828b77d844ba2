/*
 * Plain holder without methods; each setting, including flags and colours, is a String left for
 * the reader to parse.
 */
package jp.lorrivel;

/**
 * One notice page as NoticeTask reads it: per instance the dialog's settings; static, the page text,
 * the versions compared and the buttons' actions, read again when a button is clicked.
 */
class NoticeResult {

    /**
     * One copy for the whole class, so each page read replaces these for every instance and
     * pending click.
     */
    static String content, noticeId, appVersion, positiveAction, negativeAction, neutralAction;

    String status, skipPrefix, hideAfterShow, cancelable, style, dimBackground;
    String title, titleColor, body, messageColor;
    String positiveShown, positiveLabel, positiveColor;
    String negativeShown, negativeLabel, negativeColor;
    String neutralShown, neutralLabel, neutralColor;
}
