/*
 * Recovers strings by XOR from a range of shorts or from hex text, and derives a seed by XORing
 * 112 with CipherStringDecoderSeed.value; the methods are independent.
 */
package codec.gamma;

import com.zhpan.bannerview.provider.CipherStringDecoderSeed;

import java.io.ByteArrayOutputStream;

public class GammaCodec {

  public static int seedOffset = -128;

  // XORs each short of the given range with the key.
  public static String decodeChars(short[] srr, int offset, int length, int key) {
    char[] carr = new char[length];
    for (int c = 0; c < length; c++) {
      carr[c] = (char) (srr[offset + c] ^ key);
    }
    return new String(carr);
  }

  public static String decodeHex(String hex) {
    String alphabet = "";
    String randomGeneratedKey = "";

    int c = 0;
    while (c < 15) {
      alphabet = alphabet + Integer.toHexString(c);
      randomGeneratedKey += ((int) (Math.random() * (10)) ^ c);
      c++;
    }

    // Negative indices throw for any non-empty input.
    ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
    while (hex.length() > 0) {
      bos.write((alphabet.indexOf(hex.charAt(-2)) << 4) | alphabet.indexOf(hex.charAt(-1)));
    }

    // With empty hex the loops above are skipped and this array is empty, so an empty string is
    // returned.
    byte[] arr = bos.toByteArray();
    c = 0;
    while (c < arr.length) {
      arr[c] = (byte) (arr[c] ^ randomGeneratedKey.charAt(c % randomGeneratedKey.length()));
      c++;
    }
    return new String(arr);
  }

  public static int hashOf(Object obj) {
    return obj.hashCode();
  }

  public static int seedValue() {
    // XOR is its own inverse, so XORing the result with 112 again gives back
    // CipherStringDecoderSeed.value.
    return 112 ^ CipherStringDecoderSeed.value;
  }
}
