/*
 * One public static int, not final, open to change by any code.
 */
package values;

/** Seed read by XorStringDecoderE. */
public class ConstantsTwo {
    public static int seed = 798;
}
