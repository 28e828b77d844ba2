/*
 * One public static int; it is not final, so any code may reassign it.
 */
package androidx.loader;

/** Seed read by HexStringDecryptor. */
public class HexStringDecryptorSeed {
    public static int value = 1002;
}
