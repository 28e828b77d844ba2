/*
 * One public static int; it is not final, so any code may reassign it.
 */
package app.crypto;

/** Seed read by StringDecoder. */
public class XorStringDecoder3 {
    public static int mask = 881;
}
