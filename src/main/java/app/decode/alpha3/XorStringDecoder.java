/*
 * One public static int; it is not final, so any code may reassign it.
 */
package app.decode.alpha3;

/** Seed read by SeedStringDecoder. */
public class XorStringDecoder {
    public static int seed = 236;
}
