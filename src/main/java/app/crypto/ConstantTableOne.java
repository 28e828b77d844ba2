/*
 * One public static int; it is not final, so any code may reassign it.
 */
package app.crypto;

/** Seed read by StringDecoderOne. */
public class ConstantTableOne {
    public static int seed = 587;
}
