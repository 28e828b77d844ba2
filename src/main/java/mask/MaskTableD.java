/*
 * A single mutable static int that other code may reassign at runtime.
 */
package mask;

/** Seed read by IndexedStringDecryptor. */
public class MaskTableD {
    public static int value = 802;
}
