/*
 * Static string helpers: decodeChars XORs a slice of a short array with a given key, xorKey
 * derives a key from AppStringCipherSeed.value, and decode turns pairs of hex digits into bytes
 * and XORs them with a digit string rebuilt on every call.
 */
package com.app.downloads.application;

import com.google.android.material.navigationrail.AppStringCipherSeed;

import java.io.ByteArrayOutputStream;

public class AppStringCipher {
    public static int seed = 131;
    /**
     * The result follows the field read from AppStringCipherSeed; the constant only flips its
     * bits.
     */
    public static int xorKey() { return 0xfffffd23 ^ AppStringCipherSeed.value; }
    // XORs each char of the slice with key
    public static String decodeChars(short[] data, int idx, int len, int key) {
        // The slice data[idx] to data[idx + len - 1] must lie inside data, or the loop throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[len];
        for (int pos = 0; pos < len; ++pos) {
            // Each short is XORed, then cut to 16 bits, e.g. 0x41 ^ 0x03 gives 'B'.
            chars[pos] = (char)(data[idx + pos] ^ key);
        }
        return new String(chars);
    }
    public static int hash(Object obj) {
        return obj.hashCode();
    }
    public static String decode(String input) {
        String hexDigits = "";
        String keyDigits = "";
        for (int digit = 0; digit < 15; ++digit) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(digit)).toString();
            // Key digits come from Math.random, so keyDigits changes between calls.
            keyDigits = new StringBuffer().append(keyDigits).append(digit ^ (int)(Math.random() * 10)).toString();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
        for (int pos = 0; pos < input.length(); pos += 2) {
            // Each hex pair becomes one byte, e.g. "3a" gives 3 << 4 | 10 = 58.
            out.write(hexDigits.indexOf(input.charAt(pos)) << 4 | hexDigits.indexOf(input.charAt(pos + 1)));
        }
        byte[] bytes = out.toByteArray();
        int count = bytes.length;
        int keyLength = keyDigits.length();
        for (int pos = 0; pos < count; ++pos) {
            bytes[pos] = (byte)(bytes[pos] ^ keyDigits.charAt(pos % keyLength));
        }
        int index = 0;
        // does not terminate when bytes has two or more entries
        while (index < bytes.length) {
            index = "".length() + 1;
        }
        return new String(bytes);
    }
}
