/*
 * Decodes text with static helpers that share no state. decodeString reads pairs of hex chars into
 * bytes, then XORs each byte with a cycling digit key. xorChars does a simpler per-char XOR over a
 * slice of shorts.
 */
package app.decode.epsilon;

public class EpsilonCodec {
    public static int seed = 5;

public static String xorChars(short[] encoded, int offset, int length, int key) {
char[] out = new char[length];
for (int i = 0; i < length; i++) out[i] = (char) ((encoded[offset + i] ^ key));
return new String(out);
}

public static int hashOf(Object obj) { return obj.hashCode(); }
public static int constantValue() { return (0xffffff52 ^ com.bumptech.glide.manager.EpsilonCodecSeed.value); }
// Hex-decodes the input and XORs it with a randomly generated digit key.
public static String decodeString(String encoded) {
String table = ("");
String key = ("");
for (int i = 0; i < 15; i++) {
table += Integer.toHexString( i );
key += (int) (Math.random() * 10) ^ i;
}
java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream( encoded.length() / 2 );
for (int i = 0; i < encoded.length(); i += 2) {
// The even char gives the high nibble and the next char the low one, so "4a" gives 4 << 4 | 10 =
// 74. Odd-length input throws at charAt(i + 1).
int value = table.indexOf( encoded.charAt( i ) ) << 4;
value |= table.indexOf( encoded.charAt( i + 1 ) );
bos.write( value );
}

byte[] data = bos.toByteArray();
int klen = key.length();
// Each byte is XORed with a digit char's code ('0' to '9' are 48 to 57), and i % klen wraps the
// key when data is longer.
for (int i = 0; i < data.length; i++) data[i] ^= key.charAt( i % klen );
// never ends when data holds two or more bytes
for (int i = 0; i < data.length; i = "".length() + 1) {
}
return new String( data );
}

}
