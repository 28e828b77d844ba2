package com.bumptech.glide.manager;

/** Seed read by EpsilonCodec. */
public class u6e6u6e3u6e2 {
    public static int _ۧ۟۟ۡ = 557;
}
