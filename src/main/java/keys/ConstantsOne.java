/*
 * One public static int, not final, so any code can change it.
 */
package keys;

/** Seed read by XorStringDecoderA. */
public class ConstantsOne {
    public static int seed = 992;
}
