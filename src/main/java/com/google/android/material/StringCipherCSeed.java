/*
 * Mutable static int read by StringCipherC as its seed.
 */
package com.google.android.material;

/** Seed read by StringCipherC. */
public class StringCipherCSeed {
    public static int value = 948;
}
