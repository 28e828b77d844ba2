/*
 * One public static int; it is not final, so any code may reassign it.
 */
package app.decode.gamma3;

/** Seed read by LegacyStringDecryptor. */
public class HexXorCipher {
    public static int value = 727;
}
