/*
 * One mutable static seed shared by two readers, CipherStringDecoder and GammaCodec.
 */
package com.zhpan.bannerview.provider;

/** Seed read by CipherStringDecoder, GammaCodec. */
public class CipherStringDecoderSeed {
    public static int value = 672;
}
