/*
 * Field holder with no behaviour; flags, versions and colours are all Strings for the reader to
 * parse.
 */
package jp.selvarel;

/**
 * One notice page as NoticeTask reads it: per instance the dialog's settings; static, the page text,
 * the versions compared and the buttons' actions, read again when a button is clicked.
 */
class UpdateInfo {

    /**
     * Static, so a newly read page replaces these for every instance and any click still pending.
     */
    static String content, savedVersion, currentVersion, positiveUrl, negativeUrl, neutralUrl;

    String status, mode, showFlag, outsideCancelFlag, style, dimFlag;
    String title, titleColor, message, messageColor;
    String positiveFlag, positiveText, positiveColor;
    String negativeFlag, negativeText, negativeColor;
    String neutralFlag, neutralText, neutralColor;
}
