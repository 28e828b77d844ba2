package com.zhpan.bannerview.provider;

/** Seed read by CipherStringDecoder, GammaCodec. */
public class _u6e4u6e5u6e3u6e8 {
    public static int _ۢۥ۟ۤ = 672;
}
