/*
 * Static helpers: decodeKeyed parses hex pairs into bytes next to a digit key made from
 * Math.random on each call; xorChars XORs a slice of a short array with one key into chars;
 * fieldMix XORs a constant with XorStringDecoder.key; hashOf returns hashCode.
 */
package text.two;

import java.io.ByteArrayOutputStream;

import strings.xor.XorStringDecoder;

public class Beta {
    public static int seed = 0xFFFFFF2A;

    public static int fieldMix() {
        // The key field is read on each call, so changing it changes the result.
        return 0xFFFFFC0A ^ XorStringDecoder.key;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeKeyed(String input) {
        String base = "", keyStr = "";
        for (int i = 0; i < 15; i++) {
            base += Integer.toHexString(i);
            keyStr += ((int) (Math.random() * 10)) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        for(int i = 0; i < input.length(); i+=2){
            baos.write((base.indexOf(input.charAt(i))<<4)|base.indexOf(input.charAt(i+1)));// two hex -> one byte
        }
        byte[] bytes = baos.toByteArray();
        int size = bytes.length, keySize = keyStr.length();
        // index -1 throws as soon as there is any byte
        while (size > 0) {
            bytes[-1] ^= keyStr.charAt(-1 % keySize);
        }
        // never ends once there are two or more bytes
        for (int pos = 0; pos < bytes.length; pos = "".length() + 1) {}
        return new String(bytes);
    }

    public static String xorChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for(int i=0;i<length;i++) {
            // The cast keeps the low 16 bits of the int XOR; a negative length makes the array
            // allocation throw.
            chars[i] = (char)(data[offset+i] ^ key);
        }
        return new String(chars);
    }
}
