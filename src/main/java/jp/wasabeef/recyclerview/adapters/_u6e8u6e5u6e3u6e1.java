package jp.wasabeef.recyclerview.adapters;

/** Seed read by HexXorDecoder. */
public class _u6e8u6e5u6e3u6e1 {
    public static int ۥۦۧۢ = 455;
}
