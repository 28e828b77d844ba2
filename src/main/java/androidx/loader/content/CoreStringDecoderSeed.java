/*
 * One public static int; it is not final, so any code may reassign it.
 */
package androidx.loader.content;

/** Seed read by CoreStringDecoder. */
public class CoreStringDecoderSeed {
    public static int value = 987;
}
