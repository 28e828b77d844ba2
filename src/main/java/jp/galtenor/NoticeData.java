/*
 * Field holder with no logic; every setting, flags and colours included, stays a String for the
 * reader to parse.
 */
package jp.galtenor;

/**
 * One notice page as NoticeTask reads it: per instance the dialog's settings; static, the page text,
 * the versions compared and the buttons' actions, read again when a button is clicked.
 */
class NoticeData {

    /**
     * These statics belong to the class, so each page read replaces them for every instance and
     * pending click.
     */
    static String content, noticeVersion, appVersion, positiveAction, negativeAction, neutralAction;

    String noticeFlag, noticeCode, hardLock, cancelable, style, dimBackground;
    String title, titleColor, message, messageColor;
    String showPositive, positiveLabel, positiveColor;
    String showNegative, negativeLabel, negativeColor;
    String showNeutral, neutralLabel, neutralColor;
}
