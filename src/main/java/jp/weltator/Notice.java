/*
 * A data holder with no behavior: static fields shared by every instance, and per-instance strings
 * describing one dialog, all null until assigned.
 */
package jp.weltator;

/**
 * One notice page as NoticeTask reads it: per instance the dialog's settings; static, the page text,
 * the versions compared and the buttons' actions, read again when a button is clicked.
 */
class Notice {

    /**
     * Static, so only one value exists at a time; setting it for a new page replaces it for every
     * earlier Notice too.
     */
    static String body, noticeKey, savedVersion, action1, action2, action3;

    String type, minVersion, dialogFlag, cancelable, style, dimFlag;
    String titleText, titleColor, message, messageColor;
    String showPositive, positiveText, positiveColor;
    String showNegative, negativeText, negativeColor;
    String showNeutral, neutralText, neutralColor;
}
