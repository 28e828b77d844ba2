/*
 * Static helpers that turn encoded data into strings. decodeChars XORs a slice of shorts with a
 * key, sampleSeed and hashOf return derived ints, and decode maps character pairs to bytes before
 * masking them with a per-call key.
 */
package app.decode3;

import java.io.ByteArrayOutputStream;

import app.text.sample.ShortStringDecryptor;

public class StringDecoder {
    public static int seed = 267;

    /**
     * Reads len shorts starting at off, so off + len must not exceed arr.length. Each value is
     * XORed with key and cut to a 16-bit char, for example 0x40 with key 1 gives 'A'.
     */
    public static String decodeChars(short[] arr, int off, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) out[i] = (char) (arr[off + i] ^ key);
        return new String(out);
    }

    public static int sampleSeed() {
        // XORs a fixed constant with the seed held by another class.
        return 0x363 ^ ShortStringDecryptor.seed;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decode(String input) {
        int pos = 0;
        String chars = "";
        String key = "";
        // chars becomes "0123456789abcde", and key gets one random-derived number per index, so
        // key differs between calls.
        for (int i = 0; i < 15; i += 1) {
            chars += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);

        for (int i = 0; i < input.length(); i += 2) {
            // The index of the first character gives the high four bits and the second gives the
            // low four. For example "1a" gives (1 << 4) | 10 = 26. An odd-length input throws on
            // charAt(i + 1).
            baos.write((chars.indexOf(input.charAt(i)) << 4) | chars.indexOf(input.charAt(i + 1)));
        }

        byte[] bytes = baos.toByteArray();

        // Never terminates: the marker is always set back to "a".
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }

//Apply mask
        int maskLength = marker.length();
        int keyLength = key.length();
        for (int i = 0; i < maskLength; i += 1) {
            bytes[i] ^= key.charAt(i % keyLength);
        }

        // Spins forever once two or more bytes were decoded.
        for (; pos < bytes.length; pos = "".length() + 1) {}
        return new String(bytes);
    }

}
