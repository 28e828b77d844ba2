/*
 * Mutable static int that AlphaCodec reads as its seed.
 */
package constants.alpha;

/** Seed read by AlphaCodec. */
public class ConstantsAlpha {
    public static int alphaSeed = 519;
}
