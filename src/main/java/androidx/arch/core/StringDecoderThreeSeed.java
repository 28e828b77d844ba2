/*
 * One public static int; it is not final, so any code may reassign it.
 */
package androidx.arch.core;

/** Seed read by StringDecoderThree, BetaCodec. */
public class StringDecoderThreeSeed {
    public static int value = 699;
}
