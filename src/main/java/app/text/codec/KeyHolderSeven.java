/*
 * Non-final static key, reassignable at run time, read by StringDecryptor.
 */
package app.text.codec;

/** Seed read by StringDecryptor. */
public class KeyHolderSeven {
    public static int key = 437;
}
