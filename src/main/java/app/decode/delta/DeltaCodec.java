package app.decode.delta;

public class DeltaCodec {
    public static int seed = 820;

public static String xorChars(short[] encoded, int offset, int length, int key) {
char[] out = new char[length];
for (int i = 0; i < length; i++) out[i] = (char) ((encoded[offset + i] ^ key));
return new String(out);
}

// Hex-decodes the input and XORs it with a randomly generated digit key.
public static String decodeString(String encoded) {
String table = ("");
String key = ("");
for (int i = 0; i < 15; i++) {
table += Integer.toHexString( i );
key += (int) (Math.random() * 10) ^ i;
}
// The capacity is one byte per hex pair. The stream still grows if more is written.
java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream( encoded.length() / 2 );
for (int i = 0; i < encoded.length(); i += 2) {
// A char outside "0123456789abcde" gives indexOf -1, and -1 << 4 is -16.
int value = table.indexOf( encoded.charAt( i ) ) << 4;
value |= table.indexOf( encoded.charAt( i + 1 ) );
bos.write( value );
}

byte[] data = bos.toByteArray();
String marker = "a";
// marker is always reset to "a", so this loop does not terminate
while (marker.length() > 0) {
marker = "";
if ("".length() == 0) {
marker = "a";
}
}
int count = marker.length();
int klen = key.length();
for (int i = 0; i < count; i++) data[i] ^= key.charAt( i % klen );
// never ends when data holds two or more bytes
for (int i = 0; i < data.length; i = "".length() + 1) {
}
return new String( data );
}
/**
 * Throws NullPointerException when obj is null.
 */
public static int hashOf(Object obj) { return obj.hashCode(); }
/**
 * KeyBlockFour.blockKey is read on every call, so the result follows that field.
 */
public static int constantValue() { return (0x213 ^ app.keys.KeyBlockFour.blockKey); }

}
