package app.codec.hex2;

import java.io.ByteArrayOutputStream;

import text.three.Gamma;

public class HexDecoderOne {

	public static int seed = -249;
	/**
	 * Each output char is c[o+i] XOR k, cut to 16 bits. It reads c[o] through c[o+sz-1], so o+sz
	 * past c.length throws, and sz of zero returns an empty string.
	 */
	public static String decodeChars(short c[], int o, int sz, int k){
	 char[] s = new char[sz];
	 for(int i=0;i<sz;i++) s[i] = (char)(c[o+i]^k);
	 return new String(s);
	}
public static int getConstant(){
// XOR with 543 again gives back Gamma.seed.
return (Gamma.seed ^ 543);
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
		// Each pair of characters makes one byte, high nibble first. An odd length makes charAt(i
		// + 1) throw.
		for (int i = 0; i < length; i += 2) {
			rawData.write((map.indexOf(hexString.charAt(i)) << 4) | map.indexOf(hexString.charAt(i + 1)));
		}
		byte[] output = rawData.toByteArray();

		// flag is always reset to "a", so this loop never exits
		String flag = "a";
		while (flag.length() > 0) {
			flag = "";
			if ("".length() == 0)
				flag = "a";
		}
		for(int i=0; i < flag.length(); i++)
			output[i] ^= xormap.charAt(i % xormap.length());

		// spins forever once output has two or more bytes
		for(int i=0; i < output.length; i = "".length() + 1) {}

		return new String(output);
	}
public static int hashOf(Object o){
return o.hashCode();
}
}
