/*
 * Holds one public static int that other code may reassign at any time.
 */
package tables;

/** Seed read by ChunkedXorCodec. */
public class XorKeyTable {
    public static int tableKey = 414;
}
