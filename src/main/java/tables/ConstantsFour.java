/*
 * A single mutable static int; nothing here stops code from changing it.
 */
package tables;

/** Seed read by XorStringDecoderB. */
public class ConstantsFour {
    public static int seed = 533;
}
