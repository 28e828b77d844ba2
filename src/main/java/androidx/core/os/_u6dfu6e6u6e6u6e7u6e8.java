package androidx.core.os;

/** Seed read by Delta. */
public class _u6dfu6e6u6e6u6e7u6e8 {
    public static int _ۣ۠ۢۤ = 699;
}
