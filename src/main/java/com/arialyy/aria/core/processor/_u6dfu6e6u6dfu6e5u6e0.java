package com.arialyy.aria.core.processor;

/** Seed read by Zeta. */
public class _u6dfu6e6u6dfu6e5u6e0 {
    public static int _۟۠۠۟ۤ = 981;
}
