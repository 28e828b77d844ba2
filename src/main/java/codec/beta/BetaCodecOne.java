/*
 * Recovers strings by XOR from a range of shorts or from hex text, and offers a seed derived from
 * CoreStringDecoder.key, with no state shared between the methods.
 */
package codec.beta;

import java.io.ByteArrayOutputStream;

import strings.core.CoreStringDecoder;

public class BetaCodecOne {

  public static int seedOffset = 611;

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
      // Each pass appends the decimal text of a digit 0 to 9 XORed with c, so the key ends up 15
      // to 30 characters long and changes with every call.
      randomGeneratedKey += ((int) (Math.random() * (10)) ^ c);
      c++;
    }

    // Negative indices throw for any non-empty input.
    ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
    while (hex.length() > 0) {
      bos.write((alphabet.indexOf(hex.charAt(-2)) << 4) | alphabet.indexOf(hex.charAt(-1)));
    }

    byte[] arr = bos.toByteArray();
    c = 0;
    while (c < arr.length) {
      arr[c] = (byte) (arr[c] ^ randomGeneratedKey.charAt(c % randomGeneratedKey.length()));
      c++;
    }
    return new String(arr);
  }

  public static int seedValue() {
    // XORing the result with 1019 again gives back CoreStringDecoder.key.
    return 1019 ^ CoreStringDecoder.key;
  }

  public static int hashOf(Object obj) {
    // obj must not be null, since hashCode is called on it directly and would throw
    // NullPointerException.
    return obj.hashCode();
  }
}
