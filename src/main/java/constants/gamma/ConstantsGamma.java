/*
 * Mutable static int, read by BetaCodecTwo as its seed.
 */
package constants.gamma;

/** Seed read by BetaCodecTwo. */
public class ConstantsGamma {
    public static int gammaSeed = 593;
}
