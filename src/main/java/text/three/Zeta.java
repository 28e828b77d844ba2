/*
 * Static helpers: decodeKeyed builds a random digit key on each call, XORs bytes with it and
 * returns them as a String; xorChars XORs a slice of a short array with one key into chars;
 * fieldMix XORs a constant with ZetaSeed.value, read at call time.
 */
package text.three;

import com.arialyy.aria.core.processor.ZetaSeed;

import java.io.ByteArrayOutputStream;

public class Zeta {
    public static int seed = 0xFFFFFEED;
    public static int fieldMix() {
        return 0x1E5 ^ ZetaSeed.value;
    }

    /**
     * Passing null throws NullPointerException.
     */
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
        // index -2 throws for any non-empty input
        while (input.length() > 0) {
            baos.write((base.indexOf(input.charAt(-2))<<4)|base.indexOf(input.charAt(-1)));
        }
        byte[] bytes = baos.toByteArray();
        for(int i = 0, size = bytes.length, keySize = keyStr.length(); i < size; i++){
            bytes[i] ^= keyStr.charAt(i % keySize);
        }
        // The bytes are read with the platform default charset.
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
