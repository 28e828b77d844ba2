/*
 * A mutable static int that TextStringDecoder takes as its seed.
 */
package app.store;

/** Seed read by TextStringDecoder. */
public class SeedHolderThree {
    public static int seed = 649;
}
