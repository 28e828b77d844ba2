/*
 * One public static int; it is not final, so any code may reassign it.
 */
package androidx.arch.core;

/** Seed read by HexDecoder. */
public class HexDecoderSeed {
    public static int value = 518;
}
