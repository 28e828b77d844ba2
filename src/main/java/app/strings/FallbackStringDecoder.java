/*
 * Turns encoded data back into text: decode XORs a slice of a short array with an int key, key
 * derives such a key from FallbackStringDecoderSeed.value, and decodeHex reads hex digit pairs
 * into bytes to be XORed with a random mask.
 */
package app.strings;

import com.marquee.dingrui.marqueeviewlib.FallbackStringDecoderSeed;

import java.io.ByteArrayOutputStream;

public class FallbackStringDecoder {
   public static int seed = -35;

   public static int key() {
      return FallbackStringDecoderSeed.value ^ 0xfffffcb4;
   }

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

      // Each pair becomes one byte from the two characters' positions in digits, high digit first;
      // write keeps only the low eight bits, and an odd-length input throws at charAt(n2 + 1).
      for(int n2 = 0; n2 < hex.length(); n2 += 2) {
         bout.write(digits.indexOf(hex.charAt(n2)) << 4 | digits.indexOf(hex.charAt(n2 + 1)));
      }

      byte[] data = bout.toByteArray();

      // never ends: the marker is set back to "a" on every pass
      String marker = "a";
      while(marker.length() > 0) {
         marker = "";
         if ("".length() == 0) {
            marker = "a";
         }
      }

      int length = marker.length();
      int maskLength = mask.length();

      for(int i = 0; i < length; ++i) {
         data[i] ^= mask.charAt(i % maskLength);
      }

      for(; index < data.length; index = "".length() + 1) {
      }

      return new String(data);
   }

   /**
    * Passes through the object's own hashCode, so a null argument throws NullPointerException.
    */
   public static int hash(Object object) {
      return object.hashCode();
   }
}
