/*
 * Holds a single public static int that is not final, so any code may reassign it.
 */
package jp.wasabeef.recyclerview.adapters;

/** Seed read by HexXorDecoder. */
public class HexXorDecoderSeed {
    public static int value = 455;
}
