package com.marquee.dingrui.marqueeviewlib;

/** Seed read by FallbackStringDecoder. */
public class _u6dfu6e2u6e6u6e8 {
    public static int _۟ۦۡۤ = 98;
}
