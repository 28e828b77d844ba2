/*
 * Static helpers convert encoded input to strings: decodeHexXor gathers bytes from hex digit pairs
 * into a buffer and XORs them with a digit string built by the first loop, and decodeChars XORs
 * part of a short array with a key the caller passes. mask XORs a constant with a value held
 * elsewhere, and hashOf forwards to hashCode.
 */
package strings.core;

import androidx.loader.content.CoreStringDecoderSeed;

import java.io.ByteArrayOutputStream;

public class CoreStringDecoder {
	public static int key = 923;

	public static int mask() {
		return 0xfffffce2 ^ CoreStringDecoderSeed.value;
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
		// Each byte is XORed with a key character and cast back, so only its low 8 bits survive.
		for (int i = 0; i < dataLength; i++) {
			encryptedByteArray[i] = (byte) (encryptedByteArray[i] ^ keyHex.charAt(i % keyLength));
		}

		return new String(encryptedByteArray);
	}

	public static int hashOf(Object obj) {
		// A null argument throws NullPointerException here.
		return obj.hashCode();
	}

	// XORs each char of the slice with the key
	public static String decodeChars(short[] chars, int c, int length, int key){
		char out[] = new char[length];
		for (int i = 0; i < length; i++){
			out[i] = (char) (chars[c+i] ^ key);
		}
		return new String(out);
	}

}
