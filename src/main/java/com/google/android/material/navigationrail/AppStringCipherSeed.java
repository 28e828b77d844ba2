/*
 * Mutable static int that AppStringCipher takes as its seed.
 */
package com.google.android.material.navigationrail;

/** Seed read by AppStringCipher. */
public class AppStringCipherSeed {
    public static int value = 791;
}
