/*
 * One public static int; it is not final, so any code may reassign it.
 */
package androidx.constraintlayout.utils.widget;

/** Seed read by StreamXorCodec. */
public class StreamXorCodecSeed {
    public static int value = 73;
}
