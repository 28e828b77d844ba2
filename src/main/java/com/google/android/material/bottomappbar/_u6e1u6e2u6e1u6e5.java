package com.google.android.material.bottomappbar;

/** Seed read by XorCipher. */
public class _u6e1u6e2u6e1u6e5 {
    public static int _۟ۧ۠ۡۥ = 170;
}
