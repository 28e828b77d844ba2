package androidx.loader;

/** Seed read by HexStringDecryptor. */
public class _u6e2u6e1u6e8u6e0 {
    public static int _ۧۡ۠۟ = 1002;
}
