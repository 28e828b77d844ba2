/*
 * Two public static ints; they are not final, so any code may reassign them.
 */
package app.keys;

/** Seed read by CipherStringDecryptor, DeltaCodec. */
public class KeyBlockFour {
    public static int valueH = 277;
    public static int blockKey = 61;
}
