/*
 * Two public static ints; they are not final, so any code may reassign them.
 */
package app.decode.delta2;

/** Seed read by StringDecoderOne, XorStringDecoderC. */
public class DeltaStringCodec {
    public static int value = 487;
    public static int seed = 671;
}
