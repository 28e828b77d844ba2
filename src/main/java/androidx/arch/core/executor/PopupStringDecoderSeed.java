/*
 * One public static int; it is not final, so any code may reassign it.
 */
package androidx.arch.core.executor;

/** Seed read by PopupStringDecoder. */
public class PopupStringDecoderSeed {
    public static int value = 1005;
}
