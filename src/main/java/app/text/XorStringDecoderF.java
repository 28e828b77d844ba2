/*
 * Builds strings from encoded input through static helpers that share no state. decodeXor XORs
 * each short of a slice with a key. decodeHex maps character pairs through a hex digit string to
 * bytes and XORs them with a repeating digit string. getSeed XORs a literal with
 * XorStringDecoderFSeed.value, hashOf forwards to hashCode, and keyOffset is set once at class
 * load.
 */
package app.text;

import com.arialyy.aria.core.download.tcp.XorStringDecoderFSeed;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderF {
    public static int keyOffset;

    static {
        XorStringDecoderF.keyOffset = 812;
    }

    public static String decodeXor(final short[] data, final int offset, final int length,
                                   final int key) {
        final char[] chars = new char[length];

        for (int i = 0; i < length; ++i) {
            // The char cast keeps the low 16 bits, so a negative short such as -1 XOR 1 becomes
            // char 0xFFFE.
            chars[i] = (char) (data[offset + i] ^ key);
        }

        return new String(chars);
    }

    public static int getSeed() {
        // Reads XorStringDecoderFSeed.value each time, so its current value decides the result.
        return 364 ^ XorStringDecoderFSeed.value;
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
            // Two characters make one byte, high nibble first: "1a" gives 1 << 4 | 10 = 26; an
            // odd-length string throws StringIndexOutOfBoundsException on charAt(i + 1).
            stream.write((hex.indexOf(str.charAt(i)) << 4) | hex.indexOf(str.charAt(i + 1)));
        }

        final byte[] stringArray = stream.toByteArray();

        int count = 0;
        for (final byte b : stringArray) {
            // Byte i is XORed with temp character i % temp.length().
            stringArray[count] = (byte) (b ^ temp.charAt(count % temp.length()));
            count++;
        }

        return new String(stringArray);
    }
}
