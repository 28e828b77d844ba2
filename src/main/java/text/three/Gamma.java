/*
 * Static helpers: decodeKeyed parses hex pairs into bytes and XORs them with a digit key drawn
 * from Math.random on each call; xorChars XORs a slice of a short array with one key into chars;
 * fieldMix XORs a constant with another class's current seed.
 */
package text.three;

import com.app.downloads.base.BaseStringCipher;

import java.io.ByteArrayOutputStream;

public class Gamma {
    public static int seed = 0x000000C5;

    public static int fieldMix() {
        return 0xFFFFFF40 ^ BaseStringCipher.seed;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeKeyed(String input) {
        String base = "", keyStr = "";
        for (int i = 0; i < 15; i++) {
            base += Integer.toHexString(i);
            // Each i adds one or two digits, since a 0–9 draw XOR i can reach 15 (9^6), so the key
            // is 15 to 30 characters long.
            keyStr += ((int) (Math.random() * 10)) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        for(int i = 0; i < input.length(); i+=2){
            baos.write((base.indexOf(input.charAt(i))<<4)|base.indexOf(input.charAt(i+1)));// two hex -> one byte
        }
        byte[] bytes = baos.toByteArray();
        for(int i = 0, size = bytes.length, keySize = keyStr.length(); i < size; i++){
            bytes[i] ^= keyStr.charAt(i % keySize);
        }
        // never ends once there are two or more bytes
        for (int pos = 0; pos < bytes.length; pos = "".length() + 1) {}
        return new String(bytes);
    }

    public static String xorChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for(int i=0;i<length;i++) {
            chars[i] = (char)(data[offset+i] ^ key);
        }
        return new String(chars);
    }
}
