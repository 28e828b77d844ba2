/*
 * Mutable static int, read by XorStringDecoderG as its seed.
 */
package com.lxj.easyadapter;

/** Seed read by XorStringDecoderG. */
public class XorStringDecoderGSeed {
    public static int value = 461;
}
