/*
 * Holds the same decoding helpers as StringCipherB, but the seed is taken from
 * StringCipherCSeed.value, and decrypt XORs every decoded byte with the generated digit key before
 * building the string.
 */
package com.app.movie.fragment;

import com.google.android.material.StringCipherCSeed;

import java.io.ByteArrayOutputStream;

public class StringCipherC {

    public static int seedC=-756;


    public static int hash(final Object key) {
        return key.hashCode();
    }
    public static int xorSeed() {
        return 0x23a ^ StringCipherCSeed.value;
    }

    /**
     * Needs start + len within chars, or else the loop throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] chars, int start, int len, int xorSeed) {
        char[] xorChars = new char[len];
        for (int i = 0; i < len; i++) {
            xorChars[i] = (char) (chars[start + i] ^ xorSeed);
        }
        return new String(xorChars);
    }
    // Hex-decodes the input and XORs it with a random digit key
    public static String decrypt(String hexString) {
        int pos = 0;
        String suc="";
        String s="";

        for(int i=0;i<15;i++){
            suc=suc+Integer.toHexString(i);
            s=s+(i^(int)(Math.random()*10));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexString.length() / 2);

        for (int i = 0; i < hexString.length(); i += 2) {
            baos.write(suc.indexOf(hexString.charAt(i)) << 4 | suc.indexOf(hexString.charAt(i + 1)));
        }

        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int keyLength = s.length();
        for (int i = 0; i < length; i++) {
            // Key chars repeat by index modulo key length; with a 16-char key, byte 16 uses key
            // char 0.
            bytes[i] ^= s.charAt(i % keyLength);
        }

        // Does not end when more than one byte was decoded
        for (; pos < bytes.length; pos = "".length() + 1) {
        }
        // The bytes become text in the platform default charset.
        return new String(bytes);
    }




}
