/*
 * Non-final static seed for Zeta, reassignable at run time.
 */
package com.arialyy.aria.core.processor;

/** Seed read by Zeta. */
public class ZetaSeed {
    public static int value = 981;
}
