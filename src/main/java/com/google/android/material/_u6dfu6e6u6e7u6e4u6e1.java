package com.google.android.material;

/** Seed read by StringCipherC. */
public class _u6dfu6e6u6e7u6e4u6e1 {
    public static int ۦۨۧۢ = 948;
}
