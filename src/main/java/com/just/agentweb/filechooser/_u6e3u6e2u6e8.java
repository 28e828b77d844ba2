package com.just.agentweb.filechooser;

/** Seed read by StringCipherA. */
public class _u6e3u6e2u6e8 {
    public static int _ۤۢۨۢ = 992;
}
