/*
 * Non-final static seed read by StringCipherA when decoding.
 */
package com.just.agentweb.filechooser;

/** Seed read by StringCipherA. */
public class StringCipherASeed {
    public static int value = 992;
}
