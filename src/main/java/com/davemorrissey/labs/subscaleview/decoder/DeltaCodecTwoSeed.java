/*
 * Non-final static seed that DeltaCodecTwo reads at run time.
 */
package com.davemorrissey.labs.subscaleview.decoder;

/** Seed read by DeltaCodecTwo. */
public class DeltaCodecTwoSeed {
    public static int value = 368;
}
