/*
 * Static helpers: a short-array XOR decoder, a routine that turns hex pairs into bytes next to a
 * random digit key built per call, a hash helper, and a mask derived from an external seed value.
 */
package app.task;

import com.google.android.material.bottomappbar.XorCipherSeed;

import java.io.ByteArrayOutputStream;

public class XorCipher {
    public static int key = -0x2ee;

    /**
     * Each short in the slice is XORed with mask and narrowed to a char, e.g. 0x61 ^ 0x02 gives
     * 0x63, 'c'; a length of zero returns "".
     */
    public static String decodeShorts(short[] data, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            chars[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(chars);
    }

    public static String decodeXor(String hexString) {
        String keyDigits = "";
        String hexDigits = "";
        for (int j = 0x0; j < 0xf; j = j + 0x1) {
            hexDigits = hexDigits + Integer.toHexString(j);
            // Appends j XOR a random 0-9 in decimal, e.g. 3 ^ 5 = 6 adds "6", so the key string
            // ends up 15 to 30 digits long.
            keyDigits = keyDigits + (j ^ (int) (Math.random() * 0xa));
        }

        // Two hex digits per byte
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hexString.length() / 2);
        // Reads i and i+1 each step, so an odd-length input makes charAt throw.
        for (int i = 0x0; i < hexString.length(); i = i + 0x2) {
            stream.write((hexDigits.indexOf(hexString.charAt(i)) << 4) | hexDigits.indexOf(hexString.charAt(i + 0x1)));
        }

        byte[] bytes = stream.toByteArray();

        String stage = "a";
        // Never ends: stage is set back to "a" on every pass
        while (stage.length() > 0) {
            stage = "";
            if ("".length() == 0) {
                stage = "a";
            }
        }

        int dataLen = stage.length();
        int keyLength = keyDigits.length();

        for (int i2 = 0x0; i2 < dataLen; i2 = i2 + 0x1) {
            bytes[i2] = (byte) (bytes[i2] ^ keyDigits.charAt(i2 % keyLength));
        }
        for (int pos = 0x0; pos < bytes.length; pos = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * Throws NullPointerException when entity is null.
     */
    public static int hashOf(Object entity) {
        return entity.hashCode();
    }

    public static int bottomAppBarMask() {
        // Result is the seed value with the bits of 0xfffffe58 flipped; XORing it with the
        // constant again restores the seed.
        return 0xfffffe58 ^ XorCipherSeed.value;
    }
}
