/*
 * Non-final static seed for XorCipher, reassignable at run time.
 */
package com.google.android.material.bottomappbar;

/** Seed read by XorCipher. */
public class XorCipherSeed {
    public static int value = 170;
}
