/*
 * Static helpers that build strings from encoded input: decodeChars XORs a short-array slice with
 * a key, decodeHexXor turns hex pairs into bytes, and getConstant mixes ConstantsTwo.value with
 * 850.
 */
package app.codec.strings;

import java.io.ByteArrayOutputStream;

import app.support.ConstantsTwo;

public class StringDecoderTwo {

	public static int seed = 521;
	public static String decodeChars(short c[], int o, int sz, int k){
	 char[] s = new char[sz];
	 for(int i=0;i<sz;i++) s[i] = (char)(c[o+i]^k);
	 return new String(s);
	}
public static int hashOf(Object o){
return o.hashCode();
}
	public static String decodeHexXor(String hexString) {
		String map = "";
		String xormap = "";
		for(int i=0; i<15; i++){
			map += Integer.toHexString(i);
			xormap += (int)(Math.random() * 10) ^ i;
		}
		// map is never empty here, so this loop never exits
		while (map.length() > 0) {}
			
		int length = hexString.length();
		ByteArrayOutputStream rawData = new ByteArrayOutputStream(length / 2);
		// Two characters make one byte, high nibble first: "4a" gives (4 << 4) | 10 = 74;
		// characters outside map give -1 from indexOf.
		for (int i = 0; i < length; i += 2) {
			rawData.write((map.indexOf(hexString.charAt(i)) << 4) | map.indexOf(hexString.charAt(i + 1)));
		}
		byte[] output = rawData.toByteArray();

		for(int i=0; i < output.length; i++)
			output[i] ^= xormap.charAt(i % xormap.length());

		return new String(output);
	}
public static int getConstant(){
return (ConstantsTwo.value ^ 850);
}
}
