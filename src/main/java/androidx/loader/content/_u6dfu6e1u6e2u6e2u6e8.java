package androidx.loader.content;

/** Seed read by CoreStringDecoder. */
public class _u6dfu6e1u6e2u6e2u6e8 {
    public static int _ۣۦۧۢ = 987;
}
