/*
 * Plain holder without methods; flags, versions and colours alike are Strings the reader must
 * parse itself.
 */
package jp.k3;

/**
 * One notice page as NoticeTask reads it: per instance the dialog's settings; static, the page text,
 * the versions compared and the buttons' actions, read again when a button is clicked.
 */
class NoticeResult {

    /**
     * Class-wide fields: a newly read page overwrites them for all instances and any click not yet
     * handled.
     */
    static String body, dismissValue, appVersion, positiveAction, negativeAction, neutralAction;

    String status, versionCheck, hideReflection, dismissOnTouch, style, dimBackground;
    String title, titleColor, message, messageColor;
    String showPositive, positiveLabel, positiveColor;
    String showNegative, negativeLabel, negativeColor;
    String showNeutral, neutralLabel, neutralColor;
}
