/*
 * Static helpers: decodeKeyed turns hex pairs into bytes and mixes in a digit key that Math.random
 * builds fresh on every call; xorChars XORs a slice of a short array with one key into chars;
 * fieldMix XORs a constant with another class's seed, read at call time. The methods share no
 * state.
 */
package text.four;

import java.io.ByteArrayOutputStream;

import core.CoreKeys;

public class Eta {
    public static int seed = 0x000001AF;

    public static int fieldMix() {
        return 0xFFFFFCEF ^ CoreKeys.seed;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeKeyed(String input) {
        String base = "", keyStr = "";
        for (int i = 0; i < 15; i++) {
            base += Integer.toHexString(i);
            // Each step appends the decimal form of a random 0–9 XOR i, which is one or two
            // digits; for i=10 and a draw of 3 that is 3^10=9, giving "9".
            keyStr += ((int) (Math.random() * 10)) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        for(int i = 0; i < input.length(); i+=2){
            baos.write((base.indexOf(input.charAt(i))<<4)|base.indexOf(input.charAt(i+1)));// two hex -> one byte
        }
        byte[] bytes = baos.toByteArray();
        String resolvedChain = "a";
        // the branch always puts "a" back, so this never ends
        while (resolvedChain.length() > 0) {
            resolvedChain = "";
            if ("".length() == 0) {
                resolvedChain = "a";
            }
        }
        for(int i = 0, size = resolvedChain.length(), keySize = keyStr.length(); i < size; i++){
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
