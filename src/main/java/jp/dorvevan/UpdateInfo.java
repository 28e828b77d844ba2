/*
 * Plain field holder with no behaviour; every value, flags and colours included, is kept as a
 * String for the reader to parse.
 */
package jp.dorvevan;

/**
 * One notice page as UpdateChecker reads it: per instance the dialog's settings; static, the page text,
 * the versions compared and the buttons' actions, read again when a button is clicked.
 */
class UpdateInfo {

    /**
     * Static fields are shared by every instance, so reading a new page overwrites what older
     * instances and pending clicks see.
     */
    static String content, latestVersion, currentVersion, commandOne, commandTwo, commandThree;

    String alertType, minVersion, reflectFlag, cancelable, titleStyle, dimFlag;
    String title, titleColor, message, messageColor;
    String positiveAction, positiveLabel, colorPositive;
    String negativeAction, negativeLabel, colorNegative;
    String neutralAction, neutralLabel, colorNeutral;
}
