/*
 * Static helpers that build strings from encoded input: decodeChars XORs a short-array slice with
 * a key and decodeHexXor parses hex pairs into bytes and XORs each with a random key string;
 * getConstant mixes ConstantsFive.value with -533.
 */
package app.media.events;

import java.io.ByteArrayOutputStream;

import app.common.ConstantsFive;

public class HexDecoderTwo {

	public static int seed = -549;
	public static String decodeChars(short c[], int o, int sz, int k){
	 char[] s = new char[sz];
	 for(int i=0;i<sz;i++) s[i] = (char)(c[o+i]^k);
	 return new String(s);
	}
public static int hashOf(Object o){
return o.hashCode();
}
public static int getConstant(){
return (ConstantsFive.value ^ -533);
}
	public static String decodeHexXor(String hexString) {
		String map = "";
		String xormap = "";
		for(int i=0; i<15; i++){
			map += Integer.toHexString(i);
			xormap += (int)(Math.random() * 10) ^ i;
		}
			
		int length = hexString.length();
		ByteArrayOutputStream rawData = new ByteArrayOutputStream(length / 2);
		for (int i = 0; i < length; i += 2) {
			rawData.write((map.indexOf(hexString.charAt(i)) << 4) | map.indexOf(hexString.charAt(i + 1)));
		}
		byte[] output = rawData.toByteArray();

		// Byte i is XORed with the char code of xormap at i mod its length; those chars are
		// digits, codes 48 to 57.
		for(int i=0; i < output.length; i++)
			output[i] ^= xormap.charAt(i % xormap.length());

		// spins forever once output has two or more bytes
		for(int i=0; i < output.length; i = "".length() + 1) {}

		return new String(output);
	}
}
