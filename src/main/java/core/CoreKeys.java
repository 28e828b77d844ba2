/*
 * Non-final static seed for Eta, reassignable at run time.
 */
package core;

/** Seed read by Eta. */
public class CoreKeys {
    public static int seed = 833;
}
