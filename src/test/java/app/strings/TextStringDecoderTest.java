/*
 * Changes the static seeds SeedHolderThree.seed and TextStringDecoder.seed and checks that
 * TextStringDecoder.key() and AlphaFallbackCodec.constantValue() give the matching value at once.
 */
package app.strings;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.decode.alpha.AlphaFallbackCodec;
import app.store.SeedHolderThree;

/** The key functions read their holder's static field on every call. */
public class TextStringDecoderTest {

    @Test
    public void keysFollowTheirHolderFields() {
        // Both statics are saved here and put back in finally, so a failed assertion still leaves
        // later tests in the same JVM with the seeds they started with.
        int holderSeed = SeedHolderThree.seed;
        int textSeed = TextStringDecoder.seed;
        try {
            SeedHolderThree.seed = 0x100;
            assertEquals(0x123, TextStringDecoder.key());
            SeedHolderThree.seed = 0x23;
            assertEquals(0, TextStringDecoder.key());

            // AlphaFallbackCodec.constantValue() follows TextStringDecoder.seed.
            TextStringDecoder.seed = 0;
            assertEquals(0xfffffca5, AlphaFallbackCodec.constantValue());
            TextStringDecoder.seed = 0xfffffca5;
            assertEquals(0, AlphaFallbackCodec.constantValue());
        } finally {
            SeedHolderThree.seed = holderSeed;
            TextStringDecoder.seed = textSeed;
        }
    }
}
