package com.davemorrissey.labs.subscaleview.decoder;

/** Seed read by DeltaCodecTwo. */
public class _u6e0u6e2u6dfu6e5 {
    public static int _۟۠۠ۦۡ = 368;
}
