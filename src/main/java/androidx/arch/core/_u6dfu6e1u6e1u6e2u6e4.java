package androidx.arch.core;

/** Seed read by HexDecoder. */
public class _u6dfu6e1u6e1u6e2u6e4 {
    public static int _ۡۦۡ۠ = 518;
}
