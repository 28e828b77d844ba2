// Stand-in for the notice library's hidden-string decoder: these sources hold no decoder for the library's hidden strings, so this one decodes nothing and returns "".
package jp.galtenor;

public class HexXorCodec {

    /** Would read {@code length} characters of {@code table} from {@code offset} with {@code key}; decodes nothing. */
    public static String decode(short[] table, int offset, int length, int key) {
        return "";
    }
}
