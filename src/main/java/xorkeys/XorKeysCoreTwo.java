/*
 * A single public static int; it is not final, so it can be reassigned.
 */
package xorkeys;

/** Seed read by Theta. */
public class XorKeysCoreTwo {
    public static int seed = 756;
}
