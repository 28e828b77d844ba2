/*
 * One public static int; it is not final, so any code may reassign it.
 */
package app.constants;

/** Seed read by CipherKeyDecoder. */
public class ConstantsFive {
    public static int valueG = 120;
}
