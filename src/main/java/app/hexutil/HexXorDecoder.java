/*
 * Same helpers in another package: a short-array XOR decoder, a routine that turns hex pairs into
 * bytes and XORs them with a random digit key cycled by position, a hash helper and a mask derived
 * from an external seed value.
 */
package app.hexutil;

import java.io.ByteArrayOutputStream;

import jp.wasabeef.recyclerview.adapters.HexXorDecoderSeed;

public class HexXorDecoder {

    public static int key = 0xfffffe75;

    public static String decodeShorts(short[] data, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            chars[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(chars);
    }

    /**
     * Result is the seed value with the bits of 0xfffffe02 flipped; XORing the result with that
     * constant again gives the seed back.
     */
    public static int adapterMask() {
        return 0xfffffe02 ^ HexXorDecoderSeed.value;
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static String decodeHexXor(String hexInput) {
        // Hex alphabet (0-e) and a random XOR key
        String nibbles = "";
        String key = "";
        int n = 0;
        while (n < 0xf) {
            nibbles += Integer.toHexString(n);
            key += (n ^ ((int) (Math.random() * 10)));
            n++;
        }

        // Never terminates: nibbles is never emptied
        while (nibbles.length() > 0) {
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(hexInput.length() / 2);

        // Input needs an even length, since each step also reads i+1; an odd length makes charAt
        // throw. Each pair becomes one byte, high nibble first.
        for (int i = 0; i < hexInput.length(); i += 2) {
            int hi = nibbles.indexOf(hexInput.charAt(i));
            int lo = nibbles.indexOf(hexInput.charAt(i + 1));
            bos.write((hi << 4) | lo);
        }

        byte[] bytes = bos.toByteArray();

        int len = bytes.length;
        int keyLen = key.length();

        int i = 0;
        while (i < len) {
            // Key characters are ASCII digits, so each byte is XORed with a value from 48 to 57; i
            // % keyLen wraps the key, e.g. byte 20 with a 17-character key uses key index 3.
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLen));

            i++;
        }

        return new String(bytes);
    }

}
