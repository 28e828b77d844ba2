/*
 * Plain field holder with no behaviour; flags, versions and colours are all kept as Strings for
 * the reader to parse.
 */
package jp.galrenia;

/**
 * One notice page as NoticeTask reads it: per instance the dialog's settings; static, the page text,
 * the versions compared and the buttons' actions, read again when a button is clicked.
 */
class NoticeInfo {

    /**
     * Shared by all instances, so a newer page overwrites these for any click still pending.
     */
    static String body, lastShown, currentVersion, positiveAction, negativeAction, neutralAction;

    String mode, minVersion, hideShowing, closeOnTouch, style, dimBackground;
    String title, titleColor, message, messageColor;
    String showPositive, positiveLabel, positiveColor;
    String showNegative, negativeLabel, negativeColor;
    String showNeutral, neutralLabel, neutralColor;
}
