package app.textcodec;

import java.io.ByteArrayOutputStream;

import app.crypto.XorStringDecoder3;

public class StringDecoder {
    public static int key = -0x8f;

    /**
     * Each short is sign-extended to int, XORed with mask, then cut to its low 16 bits. For
     * example, 0x0068 ^ 0x0001 gives 0x0069, which is 'i'. Reads data[offset] through data[offset
     * + length - 1].
     */
    public static String decodeShorts(short[] data, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            int value = data[offset + i];
            int decoded = value ^ mask;
            chars[i] = (char)decoded;
        }
        String result = new String(chars);
        return result;
    }

    public static String decodeText(String encoded) {
        String reversed;
        // Hex alphabet (0-e) and a random XOR key, built anew on each call
        String shift = "";
        reversed = "";
        int i = 0x0;
        while (i < 0xf) {
            reversed = reversed + Integer.toHexString(i);
            shift = shift + (i ^ (int) (Math.random() * 0xa));
            i++;
        }

        int unitHexCount = encoded.length() / 2;

        ByteArrayOutputStream swapSequence = new ByteArrayOutputStream(unitHexCount);
        // Negative indices: any non-empty input throws here
        while (encoded.length() > 0) {
            int value = (reversed.indexOf(encoded.charAt(-2)) << 4) | reversed.indexOf(encoded.charAt(-1));
            swapSequence.write(value);
        }
        byte[] bytes = swapSequence.toByteArray();

        byte[] data = bytes;

        int dataLen = data.length;
        int shiftLen = shift.length();

        // XOR each byte with the key
        for (int i2 = 0x0; i2 < dataLen; i2 = i2 + 0x1) {
            data[i2] = (byte) (data[i2] ^ shift.charAt(i2 % shiftLen));
        }

        // Bytes are turned into text with the platform default charset.
        return new String(data);
    }

    /**
     * Throws NullPointerException when entity is null.
     */
    public static int hashOf(Object entity) {
        return entity.hashCode();
    }

    /**
     * Recomputed on every call from the current value of XorStringDecoder3.mask.
     */
    public static int xorMask() {
        return 0x387 ^ XorStringDecoder3.mask;
    }

}
