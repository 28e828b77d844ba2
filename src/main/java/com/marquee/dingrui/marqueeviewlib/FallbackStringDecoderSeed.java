/*
 * Non-final static seed for FallbackStringDecoder, changeable at run time.
 */
package com.marquee.dingrui.marqueeviewlib;

/** Seed read by FallbackStringDecoder. */
public class FallbackStringDecoderSeed {
    public static int value = 98;
}
