/*
 * One public static int; it is not final, so any code may reassign it.
 */
package app.common;

/** Seed read by HexDecoderTwo. */
public class ConstantsFive {
    public static int value = 335;
}
