package strings.hex;

import java.io.ByteArrayOutputStream;

import decode.beta.XorDecoderGamma;

public class HexStringDecoder {
	public static int key = 724;

	public static int mask() {
		return 0x00000331 ^ XorDecoderGamma.valueC;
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

		// An odd-length input makes charAt(i+1) throw on the last pair.
		for (int i = 0; i < hexEncodedEncryptedString.length(); i += 0x2) {
			// two hex digits make one byte
			baos.write(hexRepresentation.indexOf(hexEncodedEncryptedString.charAt(i)) << 4
					| hexRepresentation.indexOf(hexEncodedEncryptedString.charAt(i+0x1)));
		}

		byte[] encryptedByteArray = baos.toByteArray();

		String marker = "a";

		// marker is always reset to "a", so this loop never ends
		while (marker.length() > 0) {
			marker = "";
			if ("".length() == 0) {
				marker = "a";
			}
		}
		int xorLength = marker.length();
		int keyLength = keyHex.length();

		for (int i = 0; i < xorLength; i++) {
			encryptedByteArray[i] = (byte) (encryptedByteArray[i] ^ keyHex.charAt(i % keyLength));
		}

		// position sticks at 1, so this only ends for at most one byte
		int position = 0;
		for (; position < encryptedByteArray.length; position = "".length() + 1) {}
		// Bytes are decoded with the platform default charset.
		return new String(encryptedByteArray);
	}

	public static int hashOf(Object obj) {
		// A null obj throws NullPointerException.
		return obj.hashCode();
	}

	// XORs each char of the slice with the key
	public static String decodeChars(short[] chars, int c, int length, int key){
		// A negative length throws NegativeArraySizeException.
		char out[] = new char[length];
		for (int i = 0; i < length; i++){
			// This reads chars[c] through chars[c+length-1], and only the low 16 bits of key
			// survive the cast.
			out[i] = (char) (chars[c+i] ^ key);
		}
		return new String(out);
	}

}
