/*
 * Turns encoded data into strings. decodeChars XORs a window of shorts with a seed, and xorSeed
 * derives that seed from a fixed mask and AlphaCodecSeed.value. decrypt hex-decodes its input and
 * XORs the bytes with a digit key built on each call.
 */
package com.app.movie.fragment;

import androidx.constraintlayout.core.state.helpers.AlphaCodecSeed;

import java.io.ByteArrayOutputStream;

public class StringCipherB {

    public static int seedB=-434;


    /**
     * Uses the key's own hashCode, so a null key throws NullPointerException.
     */
    public static int hash(final Object key) {
        return key.hashCode();
    }
    public static int xorSeed() {
        return 0xfffffe0b ^ AlphaCodecSeed.value;
    }
    public static String decodeChars(short[] chars, int start, int len, int xorSeed) {
        char[] xorChars = new char[len];
        for (int i = 0; i < len; i++) {
            // Each short is widened to int, XORed and cut back to 16 bits; for example, 0x61 with
            // seed 0x03 gives 0x62.
            xorChars[i] = (char) (chars[start + i] ^ xorSeed);
        }
        return new String(xorChars);
    }



    // Hex-decodes the input and XORs it with a random digit key
    public static String decrypt(String hexString) {
        int pos = 0;
        String suc="";
        String s="";

        // Builds the hex alphabet "0123456789abcde", and builds the key from the decimal form of i
        // XOR a digit from 0 to 9; i=12 with digit 3 appends "15", so the key can exceed 15 chars.
        for(int i=0;i<15;i++){
            suc=suc+Integer.toHexString(i);
            s=s+(i^(int)(Math.random()*10));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexString.length() / 2);

        for (int i = 0; i < hexString.length(); i += 2) {
            // Two hex chars make one byte; for example, "1a" gives 1<<4|10 = 26, so the input
            // needs an even length.
            baos.write(suc.indexOf(hexString.charAt(i)) << 4 | suc.indexOf(hexString.charAt(i + 1)));
        }

        byte[] bytes = baos.toByteArray();

        // Never ends: the string is set back to "a" on every pass
        String cc="a";
        while(cc.length()>0) {
            cc="";
            if("".length()==0){
                cc="a";
            }
        }
        int length = cc.length();
        int keyLength = s.length();
        for (int i = 0; i < length; i++) {
            bytes[i] ^= s.charAt(i % keyLength);
        }

        // Does not end when more than one byte was decoded
        for (; pos < bytes.length; pos = "".length() + 1) {
        }
        return new String(bytes);
    }




}
