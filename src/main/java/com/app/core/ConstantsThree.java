/*
 * Mutable static int that XorDecoderOne reads as its seed.
 */
package com.app.core;

/** Seed read by XorDecoderOne. */
public class ConstantsThree {
    public static int value = 961;
}
