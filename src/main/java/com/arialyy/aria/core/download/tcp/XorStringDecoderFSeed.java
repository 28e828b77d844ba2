/*
 * Mutable static int that XorStringDecoderF reads as its seed.
 */
package com.arialyy.aria.core.download.tcp;

/** Seed read by XorStringDecoderF. */
public class XorStringDecoderFSeed {
    public static int value = 72;
}
