/*
 * Static string helpers. decode XORs a slice of a short array with an int key to build a String.
 * decodeHex works from hex character pairs and a key of random digits regenerated on every call.
 * hashOf and maskedSeed are one-line helpers, and maskedSeed reads ConstantTableTwo.seed.
 */
package app.crypto2;

import java.io.ByteArrayOutputStream;

import app.constants.ConstantTableTwo;

public class StringDecoderTwo {
   public static int seed;

   // XORs each char of the given slice with the key
   public static String decode(short[] data, int offset, int length, int key) {
      char[] chars = new char[length];

      for(int i = 0; i < length; ++i) {
         // Throws ArrayIndexOutOfBoundsException when offset + length passes the end of data.
         chars[i] = (char)(data[offset + i] ^ key);
      }

      return new String(chars);
   }

   public static int hashOf(Object value) {
      return value.hashCode();
   }

   public static int maskedSeed() {
      // 0x249 is 585, so the seed's bits set in 585 are flipped.
      return ConstantTableTwo.seed ^ 0x249;
   }

   public static String decodeHex(String input) {
      String hexDigits = "";
      String keyDigits = "";
      int digit = 0;

      while(digit < 15) {
         StringBuffer hexBuffer = new StringBuffer(hexDigits);
         hexBuffer.append(Integer.toHexString(digit));
         hexDigits = hexBuffer.toString();
         StringBuffer keyBuffer = new StringBuffer(keyDigits);
         // Each char added is a decimal digit of a random 0–9 XORed with the step, one or two
         // digits per step.
         keyBuffer.append((int)(10.0D * Math.random()) ^ digit);
         keyDigits = keyBuffer.toString();
         ++digit;
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / 2);
      byte position = 0;

      // throws for any non-empty input
      while(input.length() > 0) {
         stream.write(hexDigits.indexOf(input.charAt(position - 2)) << 4 | hexDigits.indexOf(input.charAt(position - 1)));
      }

      byte[] bytes = stream.toByteArray();
      int length = bytes.length;
      int keyLength = keyDigits.length();

      for(int i = 0; i < length; ++i) {
         // The key repeats cyclically: with keyLength 20, byte 21 uses keyDigits.charAt(1), whose
         // char code is that of a digit '0' to '9'.
         bytes[i] = (byte)(bytes[i] ^ keyDigits.charAt(i % keyLength));
      }

      return new String(bytes);
   }

   static { 
      seed = 408;
   }
}
