/*
 * Static string helpers: decodeChars XORs a slice of a short array with a given key, xorKey XORs
 * 0x1f4 with SeedConstants.value, and decode reads pairs of hex digits into bytes before a key
 * step built from Math.random digits.
 */
package com.app.downloads.application;

import java.io.ByteArrayOutputStream;

import seeds.SeedConstants;

public class AppStringDecoder {
    public static int seed = 0x10e;
    public static int xorKey() { return 0x1f4 ^ SeedConstants.value; }
    // XORs each char of the slice with key
    public static String decodeChars(short[] data, int idx, int len, int key) {
        // Result length is len; idx + len must not exceed data.length.
        char[] chars = new char[len];
        for (int pos = 0; pos < len; ++pos) {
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
        // Digits run from 0 to 14, so hexDigits holds only 0 to 9 and a to e, and indexOf gives -1
        // for any other character.
        for (int digit = 0; digit < 15; ++digit) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(digit)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append(digit ^ (int)(Math.random() * 10)).toString();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
        // Two chars are read per step, so an odd-length input throws on the last charAt.
        for (int pos = 0; pos < input.length(); pos += 2) {
            out.write(hexDigits.indexOf(input.charAt(pos)) << 4 | hexDigits.indexOf(input.charAt(pos + 1)));
        }
        byte[] bytes = out.toByteArray();
        String marker = "a";
        // never terminates: marker is always reset to "a"
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int count = marker.length();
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
