package androidx.constraintlayout.utils.widget;

/** Seed read by StreamXorCodec. */
public class _u6dfu6e0u6e7u6e5u6e8 {
    public static int _ۣۧ۠ۡ = 73;
}
