/*
 * Mutable static seed, read by XorStringDecoderD.
 */
package com.app.main;

/** Seed read by XorStringDecoderD. */
public class ConstantsThree {
    public static int seed = 449;
}
