/*
 * Two independent mutable static ints; each reader takes its own field.
 */
package constants;

/** Seed read by DeltaCodecOne, Alpha. */
public class ConstantsEpsilon {
    public static int epsilonSeed = 525;
    public static int seed = 510;
}
