/*
 * Mutable static int that SampleStringDecryptor takes as its seed.
 */
package decode.beta;

/** Seed read by SampleStringDecryptor. */
public class XorDecoderBeta {
    public static int value = 378;
}
