/*
 * Offers static string decoders and small helpers that share no state. decodeXor XORs each short
 * of a slice with a key to form a String. decodeHex maps character pairs to bytes through a hex
 * digit string and XORs them with a repeating digit string. getSeed XORs
 * XorStringDecoderGSeed.value with a literal, hashOf forwards to hashCode, and keyOffset is set
 * when the class loads.
 */
package app.text;

import com.lxj.easyadapter.XorStringDecoderGSeed;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderG {
    public static int keyOffset;

    public static int getSeed() {
        // The result depends on XorStringDecoderGSeed.value at call time.
        return XorStringDecoderGSeed.value ^ -369;
    }

    static {
        XorStringDecoderG.keyOffset = 896;
    }

    public static String decodeXor(final short[] data, final int offset, final int length,
                                   final int key) {
        final char[] chars = new char[length];

        for (int i = 0; i < length; ++i) {
            // Reads data[offset] through data[offset + length - 1]; a negative length fails when
            // the char array is created.
            chars[i] = (char) (data[offset + i] ^ key);
        }

        return new String(chars);
    }

    public static String decodeHex(final String str) {
        int index = 0;
        String hex = "";
        String temp = "";

        for (int i = 0; i < 15; ++i) {
            hex += Integer.toHexString(i);
            temp += (i ^ (int) (Math.random() * 10));
        }

        final ByteArrayOutputStream stream = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // The index of the first character, shifted left four bits, is ORed with the index of
            // the second; "2b" gives 2 << 4 | 11 = 43.
            stream.write((hex.indexOf(str.charAt(i)) << 4) | hex.indexOf(str.charAt(i + 1)));
        }

        final byte[] stringArray = stream.toByteArray();

        for (int i = 0; i < stringArray.length; ++i) {
            // The key string cycles: byte i uses temp character i % temp.length().
            stringArray[i] = (byte) (stringArray[i] ^ temp.charAt(i % temp.length()));
        }

        // never ends when more than one byte was decoded
        for (; index < stringArray.length; index = "".length() + 1) {
        }

        return new String(stringArray);
    }

    public static int hashOf(final Object obj) {
        // A null argument throws NullPointerException.
        return obj.hashCode();
    }
}
