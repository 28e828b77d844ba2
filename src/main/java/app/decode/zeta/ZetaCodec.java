/*
 * One public static int; it is not final, so any code may reassign it.
 */
package app.decode.zeta;

/** Seed read by GammaCodec. */
public class ZetaCodec {
    public static int mask = 598;
}
