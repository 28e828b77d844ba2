/*
 * Calls six static decoders that share the shape (short[] data, int offset, int length, int key)
 * on one array, and expects each to give the same three-character string from indexes 1 to 3.
 */
package app.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.crypto2.StringDecoderOne;
import app.hexutil.HexXorDecoder;
import codec.delta.DeltaCodecTwo;
import com.app.downloads.base.BaseStringCipher;
import text.three.Gamma;

/** Each slice decoder shape XORs only data[offset .. offset + length - 1] with the key. */
public class SliceDecoderTest {
    private static final int KEY = 0x5A5A;
    /** "Hi\uD55C" XORed with KEY, between two shorts that must stay unread; the last one is negative. */
    private static final short[] DATA = {
            0x7777, (short) ('H' ^ KEY), (short) ('i' ^ KEY), (short) ('\uD55C' ^ KEY), 0x1234 };
    /**
     * The third encoded element, 0xD55C ^ 0x5A5A = 0x8F06, is negative as a short. Widened to int,
     * it XORs back to 0xFFFFD55C, so a decoder matches this only if it keeps the low 16 bits.
     */
    private static final String PLAIN = "Hi\uD55C";

    @Test
    public void everyShapeDecodesTheSliceOnly() {
        assertEquals(PLAIN, XorStringDecoderF.decodeXor(DATA, 1, 3, KEY));
        assertEquals(PLAIN, BaseStringCipher.decodeChars(DATA, 1, 3, KEY));
        assertEquals(PLAIN, DeltaCodecTwo.decodeChars(DATA, 1, 3, KEY));
        assertEquals(PLAIN, HexXorDecoder.decodeShorts(DATA, 1, 3, KEY));
        assertEquals(PLAIN, Gamma.xorChars(DATA, 1, 3, KEY));
        assertEquals(PLAIN, StringDecoderOne.decode(DATA, 1, 3, KEY));
    }
}
