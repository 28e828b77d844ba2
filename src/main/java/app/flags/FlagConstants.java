package app.flags;

/** Seed read by StringDecoderFive. */
public class FlagConstants {
    public static int seed = 336;
}
