/*
 * Recovers strings by XOR from a range of shorts or from hex text, and offers a seed made by
 * XORing a fixed number with ConstantsBeta.betaSeed; the methods share no state.
 */
package codec.beta;

import java.io.ByteArrayOutputStream;

import constants.beta.ConstantsBeta;

public class BetaCodecThree {

  public static int seedOffset = 492;

  public static int seedValue() {
    return 0xfffffd3f ^ ConstantsBeta.betaSeed;
  }

  // XORs each short of the given range with the key.
  public static String decodeChars(short[] srr, int offset, int length, int key) {
    char[] carr = new char[length];
    for (int c = 0; c < length; c++) {
      carr[c] = (char) (srr[offset + c] ^ key);
    }
    return new String(carr);
  }

  public static int hashOf(Object obj) {
    return obj.hashCode();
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

    ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
    int i = 0;
    while (i < hex.length()) {
      // Two hex digits make one byte, high digit first, so "3a" gives (3 << 4) | 10 = 58; hex must
      // have even length or charAt(i + 1) throws.
      bos.write((alphabet.indexOf(hex.charAt(i)) << 4) | alphabet.indexOf(hex.charAt(i + 1)));
      i = i + 2;
    }

    byte[] arr = bos.toByteArray();
    int length = arr.length;
    c = 0;
    while (c < length) {
      // Bytes are XORed with the character codes of the key digits, cycling through the key, so a
      // key digit '7' contributes 55, not 7.
      arr[c] = (byte) (arr[c] ^ randomGeneratedKey.charAt(c % randomGeneratedKey.length()));
      c = c + 1;
    }

    // p sticks at 1, so this only ends for arrays of at most one byte.
    int p = 0;
    while (p < arr.length) {
      p = "".length() + 1;
    }
    return new String(arr);
  }
}
