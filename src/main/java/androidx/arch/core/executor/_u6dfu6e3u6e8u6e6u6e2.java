package androidx.arch.core.executor;

/** Seed read by PopupStringDecoder. */
public class _u6dfu6e3u6e8u6e6u6e2 {
    public static int ۥۧۡۤ = 1005;
}
