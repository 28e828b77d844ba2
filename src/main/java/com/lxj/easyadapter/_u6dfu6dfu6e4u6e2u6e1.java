package com.lxj.easyadapter;

/** Seed read by XorStringDecoderG. */
public class _u6dfu6dfu6e4u6e2u6e1 {
    public static int _ۤ۠۟ۨ = 461;
}
