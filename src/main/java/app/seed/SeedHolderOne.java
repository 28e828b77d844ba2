/*
 * A mutable static int, read by StringDecoder as its seed.
 */
package app.seed;

/** Seed read by StringDecoder. */
public class SeedHolderOne {
    public static int seed = 449;
}
