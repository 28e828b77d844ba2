/*
 * Plain holder with no methods; each setting, flags and colours included, is a String the reader
 * parses itself.
 */
package jp.soltarix;

/**
 * One notice page as NoticeTask reads it: per instance the dialog's settings; static, the page text,
 * the versions compared and the buttons' actions, read again when a button is clicked.
 */
class FetchResult {

    /**
     * Shared across instances, so reading another page overwrites these for all instances and
     * pending clicks.
     */
    static String rawContent, latestVersion, currentVersion, positiveAction, negativeAction, neutralAction;

    String status, url, dialogFlag, cancelOutside, dialogStyle, dimBackground;
    String title, titleColor, message, messageColor;
    String positiveLabel, positiveText, positiveColor;
    String negativeLabel, negativeText, negativeColor;
    String neutralLabel, neutralText, neutralColor;
}
