/*
 * Decodes strings in two ways. decodeShorts XORs each short with one key into a char. decodeHexXor
 * reads hex digit pairs into bytes and XORs them with a digit key that it regenerates from
 * Math.random on each call. getMaskValue, hashOf and seed stand apart from both decoders.
 */
package app.text.legacy;

import java.io.ByteArrayOutputStream;

import mask.MaskTableD;

public class IndexedStringDecryptor {

    /**
     * Reconstructs a String from an array of XOR-encoded shorts.
     */
    public static String decodeShorts(short[] data, int startIndex, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Reads data from startIndex onward, and throws if startIndex + length runs past the
            // end of the array.
            chars[i] = (char) (data[startIndex + i] ^ key);
        }
        return new String(chars);
    }

    public static int getMaskValue() {
        return 0x3cb ^ MaskTableD.value;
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
            key += offset ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // hexChars holds only the lowercase digits 0 through e, since i stops at 14. An
            // odd-length hex makes charAt(i + 1) throw.
            int hi = hexChars.indexOf(hex.charAt(i));
            int lo = hexChars.indexOf(hex.charAt(i + 1));
            baos.write((hi << 4) | lo);
        }

        byte[] bytes = baos.toByteArray();
        int keyLen = key.length();
        for (int i = 0, len = bytes.length; i < len; i++) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLen));
        }

        // never ends when there are two or more bytes
        for (int pos = 0; pos < bytes.length; pos = "".length() + 1) {}

        return new String(bytes);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int seed = 458;
}
