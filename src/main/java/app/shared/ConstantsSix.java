/*
 * Non-final static, so its value can be reassigned at run time.
 */
package app.shared;

/** Seed read by HexDecoderThree. */
public class ConstantsSix {
    public static int value = 612;
}
