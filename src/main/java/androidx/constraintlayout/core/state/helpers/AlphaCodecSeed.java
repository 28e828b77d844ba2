/*
 * One public static int; it is not final, so any code may reassign it.
 */
package androidx.constraintlayout.core.state.helpers;

/** Seed read by AlphaCodec, StringCipherB. */
public class AlphaCodecSeed {
    public static int value = 863;
}
