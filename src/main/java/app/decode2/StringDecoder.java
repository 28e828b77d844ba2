/*
 * Turns encoded data back into text: decode XORs a slice of a short array with an int key, key
 * derives such a key from SeedHolderOne.seed, and decodeHex reads hex digit pairs into bytes that
 * are then XORed with a random mask.
 */
package app.decode2;

import java.io.ByteArrayOutputStream;

import app.seed.SeedHolderOne;

public class StringDecoder {
   public static int seed = -682;

   public static int key() {
      return SeedHolderOne.seed ^ 0xfffffec1;
   }

   /**
    * Reads obf[n] through obf[n + len - 1], so a slice past the array end throws; the char cast
    * keeps the low 16 bits, e.g. 0x61 ^ 5 gives 0x64, which is 'd'.
    */
   public static String decode(short[] obf, int n, int len, int key) {
      char[] chars = new char[len];

      for(int i = 0; i < len; ++i) {
         chars[i] = (char)(obf[n + i] ^ key);
      }

      return new String(chars);
   }

   public static String decodeHex(String hex) {
      int index = 0;
      String digits = "";
      String mask = "";

      // the mask is random, so the result differs from call to call
      for(int i = 0; i < 15; ++i) {
         digits = digits + Integer.toHexString(i);
         mask = mask + ((int)(Math.random() * 10.0D) ^ i);
      }

      ByteArrayOutputStream bout = new ByteArrayOutputStream(hex.length() / 2);

      for(int i = 0; i < hex.length(); i += 2) {
         bout.write(digits.indexOf(hex.charAt(i)) << 4 | digits.indexOf(hex.charAt(i + 1)));
      }

      byte[] data = bout.toByteArray();
      int length = data.length;
      int maskLength = mask.length();

      // indexes out of range, so this throws as soon as any byte was decoded
      while(length > 0) {
         data[-1] ^= mask.charAt(-1 % maskLength);
      }

      for(; index < data.length; index = "".length() + 1) {
      }

      return new String(data);
   }

   public static int hash(Object object) {
      return object.hashCode();
   }
}
