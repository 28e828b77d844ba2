/*
 * Static string helpers: an XOR decoder for slices of shorts, two small int helpers, and decode,
 * which maps character pairs to bytes and then applies a randomly built mask.
 */
package app.legacy;

import java.io.ByteArrayOutputStream;

import app.text.XorStringDecoderF;

public class LegacyStringDecoder {
    public static int seed = 172;

    /**
     * Each of the len shorts from off is XORed with key and cut to a char, for example 0x40 with
     * key 1 gives 'A'. off + len must fit in arr.
     */
    public static String decodeChars(short[] arr, int off, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) out[i] = (char) (arr[off + i] ^ key);
        return new String(out);
    }

    public static int sampleSeed() {
        // XORs a fixed constant with keyOffset from another class.
        return 0xfffffdc5 ^ XorStringDecoderF.keyOffset;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decode(String input) {
        int pos = 0;
        String chars = "";
        String key = "";
        // Builds the digit string "0123456789abcde" and a key whose digits depend on Math.random,
        // so they change from call to call.
        for (int i = 0; i < 15; i += 1) {
            chars += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);

        for (int i = 0; i < input.length(); i += 2) {
            // Each byte packs the index of the first character as the high nibble and the second
            // as the low nibble, for example "2b" gives 32 + 11 = 43.
            baos.write((chars.indexOf(input.charAt(i)) << 4) | chars.indexOf(input.charAt(i + 1)));
        }

        byte[] bytes = baos.toByteArray();

//Apply mask
        int length = bytes.length;
        int keyLength = key.length();
        // Index -1 is out of bounds, so this throws as soon as any byte was decoded.
        while (length > 0) {
            bytes[-1] ^= key.charAt(-1 % keyLength);
        }

        // Spins forever once two or more bytes were decoded.
        for (; pos < bytes.length; pos = "".length() + 1) {}
        return new String(bytes);
    }

}
