/*
 * Non-final static seed read by BetaCodecThree at run time.
 */
package constants.beta;

/** Seed read by BetaCodecThree. */
public class ConstantsBeta {
    public static int betaSeed = 69;
}
