package androidx.arch.core;

/** Seed read by StringDecoderThree, BetaCodec. */
public class _u6e1u6e2u6e1u6e2 {
    public static int _ۣ۟ۨۤ = 699;
}
