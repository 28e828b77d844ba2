/*
 * Static string helpers. decode XORs a slice of a short array with an int key. decodeHex reads hex
 * character pairs into bytes and XORs them with a key of random digits that is rebuilt on every
 * call. hashOf and maskedSeed are one-line helpers, and maskedSeed reads Theta.seed.
 */
package app.codec5;

import java.io.ByteArrayOutputStream;

import text.four.Theta;

public class StringDecoderFour {
   public static int seed;

   public static int hashOf(Object value) {
      return value.hashCode();
   }

   public static String decodeHex(String input) {
      int index = 0;
      String hexDigits = "";
      String keyDigits = "";

      // The alphabet gets the hex text of 0 through 14, so each input char decodes to its position
      // in hexDigits.
      for(int digit = 0; digit < 15; ++digit) {
         StringBuffer hexBuffer = new StringBuffer(hexDigits);
         hexBuffer.append(Integer.toHexString(digit));
         hexDigits = hexBuffer.toString();
         StringBuffer keyBuffer = new StringBuffer(keyDigits);
         // Each step appends the decimal text of a random 0–9 value XORed with the index, one or
         // two chars; for example 3 ^ 12 = 15 appends "15".
         keyBuffer.append((int)(10.0D * Math.random()) ^ digit);
         keyDigits = keyBuffer.toString();
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / 2);

      for(int pos = 0; pos < input.length(); pos += 2) {
         // The first char of a pair gives the high nibble and the second the low one: "3a" gives 3
         // << 4 | 10 = 58. An odd-length input makes charAt(pos + 1) throw.
         stream.write(hexDigits.indexOf(input.charAt(pos)) << 4 | hexDigits.indexOf(input.charAt(pos + 1)));
      }

      byte[] bytes = stream.toByteArray();
      int keyLength = keyDigits.length();

      for(int i = 0; i < bytes.length; ++i) {
         bytes[i] = (byte)(bytes[i] ^ keyDigits.charAt(i % keyLength));
      }

      // never ends once the result has two or more bytes
      for(; index < bytes.length; index = "".length() + 1) {
      }

      return new String(bytes);
   }

   // XORs each char of the given slice with the key
   public static String decode(short[] data, int offset, int length, int key) {
      char[] chars = new char[length];

      for(int i = 0; i < length; ++i) {
         // offset + length must stay within data, and the key is cut to its low 16 bits.
         chars[i] = (char)(data[offset + i] ^ key);
      }

      return new String(chars);
   }

   public static int maskedSeed() {
      // XOR with 0xfffffdff flips every bit but bit 9, so a seed of 0 gives -513.
      return Theta.seed ^ 0xfffffdff;
   }

   static { 
      seed = -166;
   }
}
