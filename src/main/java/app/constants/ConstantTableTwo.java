/*
 * One public static int; it is not final, so any code may reassign it.
 */
package app.constants;

/** Seed read by StringDecoderTwo. */
public class ConstantTableTwo {
    public static int seed = 664;
}
