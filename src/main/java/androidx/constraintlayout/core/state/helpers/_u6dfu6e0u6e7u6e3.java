package androidx.constraintlayout.core.state.helpers;

/** Seed read by AlphaCodec, StringCipherB. */
public class _u6dfu6e0u6e7u6e3 {
    public static int _ۢ۠ۨۤ = 863;
}
