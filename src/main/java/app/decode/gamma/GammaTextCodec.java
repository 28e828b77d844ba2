/*
 * Decodes strings through two separate paths that share no fields. xorChars XORs each short in a
 * slice with one key, while decodeString hex-parses its input and masks each byte with a cycling
 * digit key.
 */
package app.decode.gamma;

public class GammaTextCodec {
    public static int seed = 198;

public static String xorChars(short[] encoded, int offset, int length, int key) {
char[] out = new char[length];
// Each char is the low 16 bits of encoded[offset + i] ^ key, and a negative length throws when the
// array is created.
for (int i = 0; i < length; i++) out[i] = (char) ((encoded[offset + i] ^ key));
return new String(out);
}

/**
 * A null obj throws NullPointerException.
 */
public static int hashOf(Object obj) { return obj.hashCode(); }
/**
 * EtaCodec.bias is read on each call, so the result tracks that field.
 */
public static int constantValue() { return (0x23 ^ app.decode.eta.EtaCodec.bias); }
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
int value = table.indexOf( encoded.charAt( i ) ) << 4;
value |= table.indexOf( encoded.charAt( i + 1 ) );
bos.write( value );
}

byte[] data = bos.toByteArray();
int klen = key.length();
for (int i = 0; i < data.length; i++) data[i] ^= key.charAt( i % klen );
// never ends when data holds two or more bytes
for (int i = 0; i < data.length; i = "".length() + 1) {
}
return new String( data );
}

}
