// Stand-in for the notice library's hidden-string decoder: these sources hold no decoder for the library's hidden strings, so this one decodes nothing and returns "".
package jp.galrenia;

/** Its decode(short[] table, int offset, int length, int key) is the one it inherits. */
public class HexXorDecoder extends jp.galtenor.HexXorCodec {
}
