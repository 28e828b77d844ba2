/*
 * Non-final static seed read by HexStringDecryptor at run time.
 */
package decode.gamma;

/** Seed read by HexStringDecryptor. */
public class XorDecoderDelta {
    public static int value = 876;
}
