/*
 * One public static int; it is not final, so any code may reassign it.
 */
package androidx.core.os;

/** Seed read by Delta. */
public class DeltaSeed {
    public static int value = 699;
}
