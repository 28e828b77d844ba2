/*
 * Recovers strings by XOR from a range of shorts or from hex text, and offers a seed derived from
 * TextStringDecoder.seed; no method depends on another.
 */
package codec.delta;

import app.strings.TextStringDecoder;

import java.io.ByteArrayOutputStream;

public class DeltaCodecThree {

  public static int seedOffset = -932;

  // XORs each short of the given range with the key.
  public static String decodeChars(short[] srr, int offset, int length, int key) {
    char[] carr = new char[length];
    int c = 0;
    while (c < length) {
      carr[c] = (char) (srr[offset + c] ^ key);
      c = c + 1;
    }
    return new String(carr);
  }

  public static int hashOf(Object obj) {
    // Throws NullPointerException when obj is null, since hashCode is called on it directly.
    return obj.hashCode();
  }

  public static String decodeHex(String hex) {
    String alphabet = "";
    String key = "";

    int c = 0;
    while (c < 15) {
      alphabet = alphabet + Integer.toHexString(c);
      // Math.random makes the key text differ between calls, and nothing outside this method keeps
      // it.
      key += ((int) (Math.random() * (10)) ^ c);
      c = c + 1;
    }

    // Negative indices throw for any non-empty input.
    ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
    while (hex.length() > 0) {
      bos.write((alphabet.indexOf(hex.charAt(-2)) << 4) | alphabet.indexOf(hex.charAt(-1)));
    }

    byte[] arr = bos.toByteArray();
    int length = arr.length;
    c = 0;
    while (c < length) {
      arr[c] = (byte) (arr[c] ^ key.charAt(c % key.length()));
      c = c + 1;
    }
    // The bytes become text through the platform default charset, so the result can depend on
    // where the code runs.
    return new String(arr);
  }

  public static int seedValue() {
    // XORing the result with 572 again gives back TextStringDecoder.seed.
    return 572 ^ TextStringDecoder.seed;
  }
}
