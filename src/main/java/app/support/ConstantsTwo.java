/*
 * Mutable static int; StringDecoderTwo reads it as its seed.
 */
package app.support;

/** Seed read by StringDecoderTwo. */
public class ConstantsTwo {
    public static int value = 365;
}
