/*
 * Provides static helpers that turn encoded data into strings, with no state shared between calls.
 * decodeXor XORs each short of a slice with a key and keeps the low 16 bits as a char. decodeHex
 * maps character pairs to bytes and XORs them with a cycling digit string. getSeed combines a
 * literal with ConstantsTwo.seed, and hashOf delegates to hashCode.
 */
package app.text;

import java.io.ByteArrayOutputStream;

import values.ConstantsTwo;

public class XorStringDecoderE {
    public static String decodeXor(final short[] data, final int offset, final int length,
                                   final int key) {
        final char[] chars = new char[length];

        for (int i = 0; i < length; ++i) {
            // Example: short 0x48 with key 0x01 gives char 0x49; length 0 returns an empty string
            // without touching data.
            chars[i] = (char) (data[offset + i] ^ key);
        }

        return new String(chars);
    }

    public static String decodeHex(final String str) {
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

        final byte[] stringArray = stream.toByteArray();

        int count = 0;
        for (final byte b : stringArray) {
            // Byte i is XORed with temp character i % temp.length(), so temp repeats across longer
            // input.
            stringArray[count] = (byte) (b ^ temp.charAt(count % temp.length()));
            count++;
        }

        return new String(stringArray);
    }

    public static int keyOffset;

    public static int hashOf(final Object obj) {
        return obj.hashCode();
    }

    static {
        // This static block runs when the class loads, after keyOffset is declared above, so the
        // field holds 328 before any method runs.
        XorStringDecoderE.keyOffset = 328;
    }

    public static int getSeed() {
        // The result follows ConstantsTwo.seed at call time.
        return -551 ^ ConstantsTwo.seed;
    }
}
