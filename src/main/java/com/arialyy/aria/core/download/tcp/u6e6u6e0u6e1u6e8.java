package com.arialyy.aria.core.download.tcp;

/** Seed read by XorStringDecoderF. */
public class u6e6u6e0u6e1u6e8 {
    public static int _ۣۢ۠ۧ = 72;
}
