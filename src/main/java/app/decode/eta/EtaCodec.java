/*
 * One public static int; it is not final, so any code may reassign it.
 */
package app.decode.eta;

/** Seed read by GammaTextCodec. */
public class EtaCodec {
    public static int bias = 52;
}
