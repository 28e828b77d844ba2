package androidx.core.app;

/** Seed read by BaseStringCipher. */
public class _u6e1u6e3u6e4 {
    public static int ۦۣۡ۟ = 139;
}
