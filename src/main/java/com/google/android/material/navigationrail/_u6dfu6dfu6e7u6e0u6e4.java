package com.google.android.material.navigationrail;

/** Seed read by AppStringCipher. */
public class _u6dfu6dfu6e7u6e0u6e4 {
    public static int _۟ۥ۠ۥۥ = 791;
}
