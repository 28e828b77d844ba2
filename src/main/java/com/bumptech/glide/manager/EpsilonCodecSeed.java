/*
 * Mutable static int, read by EpsilonCodec as its seed.
 */
package com.bumptech.glide.manager;

/** Seed read by EpsilonCodec. */
public class EpsilonCodecSeed {
    public static int value = 557;
}
