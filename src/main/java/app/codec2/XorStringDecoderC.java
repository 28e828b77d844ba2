/*
 * Builds strings from encoded input and supplies two small integer helpers. decodeXor makes one
 * char per short by XORing it with a key. decodeHex turns character pairs into bytes and XORs them
 * with a cycling digit string. getSeed combines a constant with DeltaStringCodec.seed. The methods
 * share no state; keyOffset is only written when the class loads.
 */
package app.codec2;

import java.io.ByteArrayOutputStream;

import app.decode.delta2.DeltaStringCodec;

public class XorStringDecoderC {
    /**
     * Public and non-final, so it holds -310 after class loading only until other code reassigns
     * it.
     */
    public static int keyOffset;

    static {
        XorStringDecoderC.keyOffset = -310;
    }

    public static String decodeXor(final short[] data, final int offset, final int length,
                                   final int key) {
        final char[] chars = new char[length];

        for (int i = 0; i < length; ++i) {
            // Reads data[offset] up to data[offset + length - 1], so a slice past the array end
            // throws, and a negative length fails when the array is created; the char cast keeps
            // the low 16 bits, so short -1 XOR 1 gives -2 and then char 0xFFFE.
            chars[i] = (char) (data[offset + i] ^ key);
        }

        return new String(chars);
    }

    public static int getSeed() {
        // The result follows DeltaStringCodec.seed at call time, so it changes if that field
        // changes.
        return 152 ^ DeltaStringCodec.seed;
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
            // Each two characters give one byte: the index of the first in hex, shifted left four
            // bits, ORed with the index of the second; "1a" gives 1 << 4 | 10 = 26, and an
            // odd-length input throws on charAt(i + 1).
            stream.write((hex.indexOf(str.charAt(i)) << 4) | hex.indexOf(str.charAt(i + 1)));
        }

        final byte[] stringArray = stream.toByteArray();

        for (int i = 0; i < stringArray.length; ++i) {
            // Byte i is XORed with temp character i % temp.length(), so the key string repeats
            // over longer input.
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
