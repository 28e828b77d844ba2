/*
 * Turns encoded data back into text: decode XORs a short-array slice with a key, key derives one
 * from PopupStringDecoderSeed.value, and decodeHex turns hex pairs into bytes and XORs each with a
 * random mask.
 */
package app.popup;

import androidx.arch.core.executor.PopupStringDecoderSeed;

import java.io.ByteArrayOutputStream;

public class PopupStringDecoder {
   public static int seed = 904;

   public static int key() {
      return PopupStringDecoderSeed.value ^ 0x10a;
   }

   /**
    * Each output char is obf[n + i] ^ key cut to 16 bits; len 0 gives an empty string, and n + len
    * beyond obf.length throws.
    */
   public static String decode(short[] obf, int n, int len, int key) {
      char[] chars = new char[len];

      for(int i = 0; i < len; ++i) {
         chars[i] = (char)(obf[n + i] ^ key);
      }

      return new String(chars);
   }

   public static int hash(Object object) {
      return object.hashCode();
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

      for(int i = 0; i < length; ++i) {
         // The mask repeats every maskLength chars, and each byte is XORed with a digit's char
         // code, e.g. '3' is 51.
         data[i] ^= mask.charAt(i % maskLength);
      }

      // never ends once more than one byte was decoded
      for(; index < data.length; index = "".length() + 1) {
      }

      return new String(data);
   }
}
