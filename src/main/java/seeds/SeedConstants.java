/*
 * One public static int, not final, so any code can reassign it.
 */
package seeds;

/** Seed read by AppStringDecoder. */
public class SeedConstants {
    public static int value = 485;
}
