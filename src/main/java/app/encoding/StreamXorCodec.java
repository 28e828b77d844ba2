package app.encoding;

import androidx.constraintlayout.utils.widget.StreamXorCodecSeed;

import java.io.ByteArrayOutputStream;

/**
 * Decodes text: decodeChars XORs each short of a slice with one key, keyMask mixes a constant with
 * StreamXorCodecSeed.value, and decode reads a hex string as bytes and builds a String from them.
 */
public class StreamXorCodec {

    public static int bias = -646;

    /**
     * Output length equals length; with key 0x02 the value 0x43 becomes 'A', and start + length
     * past the array's end throws.
     */
    public static String decodeChars(short[] values, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (values[start + i] ^ key);
        }
        return new String(chars);
    }

    public static int keyMask() {
        // The seed field is read on every call, so the mask follows later changes to it.
        return 0xfffffe76 ^ StreamXorCodecSeed.value;
    }

    public static int hashOf(Object value) {
        // Throws NullPointerException when value is null.
        return value.hashCode();
    }

    public static String decode(String encoded) {
        String hexTable = "";
        String keyTable = "";
        for (int i = 0; i < 15; i++) {
            StringBuffer sb = new StringBuffer();
            sb.append(hexTable);
            sb.append(Integer.toHexString(i));
            hexTable = sb.toString();

            StringBuffer sb2 = new StringBuffer();
            sb2.append(keyTable);
            sb2.append(i ^ ((int) (Math.random() * 10)));
            keyTable = sb2.toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // Characters are consumed in pairs, the first as the high nibble: "4a" gives 4 << 4 |
            // 10 = 74; an odd-length input throws at charAt(i + 1).
            baos.write(((hexTable.indexOf(encoded.charAt(i)) << 4) | hexTable.indexOf(encoded.charAt(i + 1))));
        }
        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int keyLength = keyTable.length();
        while (length > 0) {
            bytes[-1] ^= keyTable.charAt(-1 % keyLength);
        }
        for (int i3 = 0; i3 < bytes.length; i3 = "".length() + 1) {
        }
        // Bytes become text through the platform default charset.
        return new String(bytes);
    }
}
