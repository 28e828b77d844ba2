/*
 * Decodes strings through static helpers that share no state. decodeXor XORs each short in a slice
 * with a key to build a String. decodeHex turns pairs of characters into bytes through a hex digit
 * string and XORs them with a repeating digit string. getSeed mixes a literal with
 * ConstantsFour.seed, and hashOf forwards to hashCode.
 */
package app.stream;

import java.io.ByteArrayOutputStream;

import tables.ConstantsFour;

public class XorStringDecoderB {
    public static int keyOffset;

    static {
        XorStringDecoderB.keyOffset = -931;
    }

    public static String decodeXor(final short[] data, final int offset, final int length,
                                    final int key) {
        final char[] chars = new char[length];

        for (int i = 0; i < length; ++i) {
            // Reads data[offset] through data[offset + length - 1]; a slice past the end throws
            // ArrayIndexOutOfBoundsException.
            chars[i] = (char) (data[offset + i] ^ key);
        }

        return new String(chars);
    }

    public static int getSeed() {
        // Reads ConstantsFour.seed on every call.
        return 782 ^ ConstantsFour.seed;
    }

    public static int hashOf(final Object obj) {
        return obj.hashCode();
    }

    public static String decodeHex(final String str) {
        String hex = "";
        String temp = "";

        for (int i = 0; i < 15; ++i) {
            hex += Integer.toHexString(i);
            temp += (i ^ (int) (Math.random() * 10));
        }

        // hex is never empty, so this loop never ends
        while (hex.length() > 0) {
            ;
        }

        final ByteArrayOutputStream stream = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // The first character supplies the high four bits and the second the low four: "2b"
            // gives 2 << 4 | 11 = 43; a character missing from hex gives index -1, which sets all
            // eight written bits.
            stream.write((hex.indexOf(str.charAt(i)) << 4) | hex.indexOf(str.charAt(i + 1)));
        }

        final byte[] stringArray = stream.toByteArray();

        int count = 0;
        for (final byte b : stringArray) {
            // count supplies the index the for-each loop lacks, so byte i is XORed with temp
            // character i % temp.length().
            stringArray[count] = (byte) (b ^ temp.charAt(count % temp.length()));
            count++;
        }

        return new String(stringArray);
    }
}
