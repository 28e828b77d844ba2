// Stand-in for the notice library's hidden-string decoder: decodes nothing and returns "", as HexXorCodec (the rules forbid a working decoder for the app's hidden strings).
package jp.galtenor;

/** Its decode(short[] table, int offset, int length, int key) is the one it inherits. */
public class ShortXorCodec extends HexXorCodec {
}
