/*
 * Static helpers rebuild strings from encoded input: decodeHexXor turns pairs of hex digits into
 * bytes and XORs each byte with a digit string built in a loop, while decodeChars XORs a slice of
 * a short array with a key the caller passes. Apart from the public key field, no state is shared;
 * mask XORs a constant with a value read from another class.
 */
package app.cache.task;

import java.io.ByteArrayOutputStream;

import app.constants.ConstantsFive;

public class CipherKeyDecoder {
	public static int key = -253;

	public static int mask() {
		return 0xFFFFFCD1 ^ ConstantsFive.valueG;
	}
	public static String decodeHexXor(String hexEncodedEncryptedString) {
		String hexRepresentation = "";
		String keyHex = "";
		for (int i = 0; i < 15; i++) {
			hexRepresentation = hexRepresentation+ Integer.toHexString(i);
			keyHex = keyHex + (i^((int) (Math.random()*10)));
		}
		// hexRepresentation is never empty, so this loop never ends
		while (hexRepresentation.length() > 0) {}

		// decode hex string to byte array
		ByteArrayOutputStream baos = new ByteArrayOutputStream(hexEncodedEncryptedString.length() / 2);
	 
		// Each pass reads characters i and i+1, so an odd-length input throws on its last pair;
		// for "4a", 4 << 4 | 10 gives 0x4A.
		for (int i = 0; i < hexEncodedEncryptedString.length(); i += 0x2) {
			// two hex digits make one byte
			baos.write(hexRepresentation.indexOf(hexEncodedEncryptedString.charAt(i)) << 4
							| hexRepresentation.indexOf(hexEncodedEncryptedString.charAt(i+0x1)));
		}
	 
		byte[] encryptedByteArray = baos.toByteArray();

	 
		int keyLength = keyHex.length();
		int dataLength = encryptedByteArray.length;
		for (int i = 0; i < dataLength; i++) {
			encryptedByteArray[i] = (byte) (encryptedByteArray[i] ^ keyHex.charAt(i % keyLength));
		}
	 
		return new String(encryptedByteArray);
	}
	 
	public static int hashOf(Object obj) {
		return obj.hashCode();
	}
	
	// XORs each char of the slice with the key
	public static String decodeChars(short[] chars, int c, int length, int key){
		char out[] = new char[length];
		// The char cast keeps only the low 16 bits of each XOR.
		for (int i = 0; i < length; i++){
			out[i] = (char) (chars[c+i] ^ key);
		}
		return new String(out);
	}

}
