/*
 * Static helpers turn encoded input into strings: decodeHexXor sizes a byte buffer at half the
 * input length, gathers bytes read as hex digit pairs, then XORs them with a digit string built in
 * a loop, and decodeChars XORs a slice of a short array with a key the caller passes. mask XORs a
 * constant with a value from another class.
 */
package app.cache.task;

import java.io.ByteArrayOutputStream;

import app.keys.KeyBlockFour;

public class CipherStringDecryptor {
	public static int key = -873;

	public static int mask() {
		return 0xFFFFFF3C ^ KeyBlockFour.valueH;
	}
	public static String decodeHexXor(String hexEncodedEncryptedString) {
		String hexRepresentation = "";
		String keyHex = "";
		for (int i = 0; i < 15; i++) {
			hexRepresentation = hexRepresentation+ Integer.toHexString(i);
			keyHex = keyHex + (i^((int) (Math.random()*10)));
		}
	 
		// decode hex string to byte array
		ByteArrayOutputStream baos = new ByteArrayOutputStream(hexEncodedEncryptedString.length() / 2);
	 
		while (hexEncodedEncryptedString.length() > 0) {
			// negative indices: throws for any non-empty input
			baos.write(hexRepresentation.indexOf(hexEncodedEncryptedString.charAt(-2)) << 4
							| hexRepresentation.indexOf(hexEncodedEncryptedString.charAt(-1)));
		}
	 
		byte[] encryptedByteArray = baos.toByteArray();

		int keyLength = keyHex.length();
		int dataLength = encryptedByteArray.length;
		// The key repeats over the data: byte i uses keyHex.charAt(i % keyLength), so with a key
		// of length 17, byte 20 uses char 3.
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
		// Every chars[c + i] below length must exist, else an ArrayIndexOutOfBoundsException is
		// thrown.
		for (int i = 0; i < length; i++){
			out[i] = (char) (chars[c+i] ^ key);
		}
		return new String(out);
	}

}
