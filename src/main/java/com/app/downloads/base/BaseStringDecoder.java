/*
 * Static string helpers: decodeChars XORs a slice of a short array with a given key, xorKey XORs
 * 0x132 with SeedConstantsAlt.value, and decode prepares hex and random key digit tables before
 * reading its input.
 */
package com.app.downloads.base;

import java.io.ByteArrayOutputStream;

import altseeds.SeedConstantsAlt;

public class BaseStringDecoder {
    public static int seed = -937;
    public static int xorKey() { return 0x132 ^ SeedConstantsAlt.value; }
    // XORs each char of the slice with key
    public static String decodeChars(short[] data, int idx, int len, int key) {
        // Output length equals len; reading past the end of data throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[len];
        for (int pos = 0; pos < len; ++pos) {
            // Each char is the short XOR key, kept to 16 bits, e.g. 0x41 ^ 0x01 gives 0x40, '@'.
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
            keyDigits = new StringBuffer().append(keyDigits).append(digit ^ (int)(Math.random() * 10)).toString();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
        // throws for any non-empty input
        while (input.length() > 0) {
            out.write(hexDigits.indexOf(input.charAt(-2)) << 4 | hexDigits.indexOf(input.charAt(-1)));
        }
        byte[] bytes = out.toByteArray();
        int count = bytes.length;
        int keyLength = keyDigits.length();
        for (int pos = 0; pos < count; ++pos) {
            // Bytes are XORed with key chars cyclically, with keyDigits repeating every keyLength
            // positions.
            bytes[pos] = (byte)(bytes[pos] ^ keyDigits.charAt(pos % keyLength));
        }
        return new String(bytes);
    }
}
