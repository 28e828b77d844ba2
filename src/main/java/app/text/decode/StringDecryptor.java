/*
 * Rebuilds strings from encoded input. decodeShorts XORs each short with a single int key.
 * decodeHexXor turns pairs of hex digits into bytes, then XORs those bytes with a digit string
 * that it builds fresh from Math.random on each call. The remaining static members are independent
 * helpers and share no state with the decoders.
 */
package app.text.decode;

import java.io.ByteArrayOutputStream;

import app.text.codec.KeyHolderSeven;

public class StringDecryptor {

    /**
     * Reconstructs a String from an array of XOR-encoded shorts.
     */
    public static String decodeShorts(short[] data, int startIndex, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The cast keeps the low 16 bits, so 0x49 with key 1 gives 0x48, 'H'.
            chars[i] = (char) (data[startIndex + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Hex-decodes the string and XORs each byte against a randomly generated key.
     */
    public static String decodeHexXor(String hex) {
        String hexChars = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            int offset = (int)(Math.random() * 10);
            // Appends the decimal digits of offset ^ i, so i=12 with offset 3 adds "15".
            key += offset ^ i;
        }

        // hexChars is never empty here, so this loop never ends
        while (hexChars.length() > 0) {}

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            int hi = hexChars.indexOf(hex.charAt(i));
            int lo = hexChars.indexOf(hex.charAt(i + 1));
            // For example, "4a" gives 4 << 4 | 10 = 74.
            baos.write((hi << 4) | lo);
        }

        byte[] bytes = baos.toByteArray();
        int keyLen = key.length();
        for (int i = 0, len = bytes.length; i < len; i++) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLen));
        }
        return new String(bytes);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int getKey() {
        return 0x1bd ^ KeyHolderSeven.key;
    }

    public static int baseValue = -616;
}
