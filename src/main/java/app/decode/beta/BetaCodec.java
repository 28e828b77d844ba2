/*
 * Holds three independent static helpers. xorChars maps shorts to chars through one XOR key,
 * decodeString turns hex into XOR-masked bytes, and constantValue combines a literal with another
 * class's field.
 */
package app.decode.beta;

public class BetaCodec {
    public static int seed = 233;

public static String xorChars(short[] encoded, int offset, int length, int key) {
char[] out = new char[length];
// The (char) cast keeps the low 16 bits of short ^ key, so 104 ^ 1 = 105 gives 'i'. offset +
// length must stay within encoded.length.
for (int i = 0; i < length; i++) out[i] = (char) ((encoded[offset + i] ^ key));
return new String(out);
}

// Hex-decodes the input and XORs it with a randomly generated digit key.
public static String decodeString(String encoded) {
String table = ("");
String key = ("");
for (int i = 0; i < 15; i++) {
// Builds "0123456789abcde", so indexOf gives a lowercase digit's value and -1 for any char not in
// it.
table += Integer.toHexString( i );
key += (int) (Math.random() * 10) ^ i;
}
java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream( encoded.length() / 2 );
// reads at negative indices, so any non-empty input throws
while (encoded.length() > 0) {
int value = table.indexOf( encoded.charAt( -2 ) ) << 4;
value |= table.indexOf( encoded.charAt( -1 ) );
bos.write( value );
}

byte[] data = bos.toByteArray();
int klen = key.length();
for (int i = 0; i < data.length; i++) data[i] ^= key.charAt( i % klen );
return new String( data );
}
public static int constantValue() { return (0x85 ^ androidx.arch.core.StringDecoderThreeSeed.value); }
public static int hashOf(Object obj) { return obj.hashCode(); }

}
