/*
 * One public static int; it is not final, so any code may reassign it.
 */
package androidx.core.app;

/** Seed read by BaseStringCipher. */
public class BaseStringCipherSeed {
    public static int value = 139;
}
