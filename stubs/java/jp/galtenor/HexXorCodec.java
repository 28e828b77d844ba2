// Stand-in for the notice library's hidden-string decoder: decodes nothing and returns "" (the rules forbid a working decoder for the app's hidden strings).
package jp.galtenor;

public class HexXorCodec {

    /** Would read {@code length} characters of {@code table} from {@code offset} with {@code key}; decodes nothing. */
    public static String decode(short[] table, int offset, int length, int key) {
        return "";
    }
}
