/*
 * Two separate mutable static ints; each of the two readers uses its own.
 */
package decode.beta;

/** Seed read by HexStringDecoder, Epsilon. */
public class XorDecoderGamma {
    public static int valueC = 430;
    public static int seed = 543;
}
