/*
 * Offers static string helpers with no shared state. decodeXor builds a String by XORing each
 * short of a slice with a key. decodeHex maps hex character pairs to bytes and then XORs them with
 * a repeating digit string. getSeed combines a literal with ConstantsOne.seed, and hashOf forwards
 * to hashCode; keyOffset is assigned when the class loads.
 */
package app.stream;

import java.io.ByteArrayOutputStream;

import keys.ConstantsOne;

public class XorStringDecoderA {
    public static int keyOffset;

    static {
        // Runs once, on first use of the class.
        XorStringDecoderA.keyOffset = -995;
    }

    public static String decodeXor(final short[] data, final int offset, final int length,
                                   final int key) {
        final char[] chars = new char[length];

        for (int i = 0; i < length; ++i) {
            // The char cast keeps only the low 16 bits, so short -1 XOR key 1 yields char 0xFFFE;
            // length 0 gives an empty string.
            chars[i] = (char) (data[offset + i] ^ key);
        }

        return new String(chars);
    }

    public static int getSeed() {
        // The result depends on ConstantsOne.seed at the moment of the call.
        return -522 ^ ConstantsOne.seed;
    }

    public static String decodeHex(String str) {
        String hex = "";
        String temp = "";

        for (int i = 0; i < 15; ++i) {
            hex += Integer.toHexString(i);
            temp += (i ^ (int) (Math.random() * 10));
        }

        final ByteArrayOutputStream stream = new ByteArrayOutputStream(str.length() / 2);
        // charAt(-2) throws for any non-empty input
        while (str.length() > 0) {
            stream.write(hex.indexOf(str.charAt(-2)) << 4 | hex.indexOf(str.charAt(-1)));
        }

        byte[] stringArray = stream.toByteArray();

        int count = 0;
        for (byte b : stringArray) {
            // Byte i is XORed with temp character i % temp.length(), cycling the key over longer
            // arrays.
            stringArray[count] = (byte) (b ^ temp.charAt(count % temp.length()));
            count++;
        }

        return new String(stringArray);
    }

    public static int hashOf(final Object obj) {
        return obj.hashCode();
    }
}
