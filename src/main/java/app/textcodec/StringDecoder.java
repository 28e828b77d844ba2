/*
 * Static helpers: a short-array XOR decoder, a routine that turns hex text into bytes XORed with a
 * digit key redrawn at random on every call, a hash helper, and a mask derived from another
 * class's mask value.
 */
package app.textcodec;

import java.io.ByteArrayOutputStream;

import app.crypto.XorStringDecoder3;

public class StringDecoder {
    public static int key = -0x8f;

    /**
     * Each short in data[offset..offset+length-1] is XORed with mask and cast to char, e.g. 0x41 ^
     * 0x01 gives 0x40, '@'; a length of zero returns "".
     */
    public static String decodeShorts(short[] data, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            chars[i] = (char)(data[offset + i] ^ mask);
        }
        return new String(chars);
    }

    public static String decodeText(String encoded) {
        String hexDigits;
        // Hex alphabet (0-e) and a random XOR key, built anew on each call
        String keyDigits = "";
        hexDigits = "";
        int i = 0x0;
        while (i < 0xf) {
            hexDigits = hexDigits + Integer.toHexString(i);
            // Adds i XOR a random 0-9 as decimal text, e.g. 9 ^ 4 = 13 adds "13", giving a key of
            // 15 to 30 digit characters.
            keyDigits = keyDigits + (i ^ (int) (Math.random() * 0xa));
            i++;
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        // Negative indices: any non-empty input throws here
        while (encoded.length() > 0) {
            stream.write((hexDigits.indexOf(encoded.charAt(-2)) << 4) | hexDigits.indexOf(encoded.charAt(-1)));
        }
        byte[] data = stream.toByteArray();

        int dataLen = data.length;
        int keyLength = keyDigits.length();

        // XOR each byte with the key
        for (int i2 = 0x0; i2 < dataLen; i2 = i2 + 0x1) {
            // i2 % keyLength cycles the key, e.g. byte 18 with a 16-character key uses key index
            // 2; digit characters are 48 to 57.
            data[i2] = (byte) (data[i2] ^ keyDigits.charAt(i2 % keyLength));
        }

        return new String(data);
    }

    public static int hashOf(Object entity) {
        // Throws NullPointerException when entity is null.
        return entity.hashCode();
    }

    public static int xorMask() {
        // Result is XorStringDecoder3.mask with the bits of 0x387 flipped; XORing with 0x387 again
        // recovers it.
        return 0x387 ^ XorStringDecoder3.mask;
    }

}
