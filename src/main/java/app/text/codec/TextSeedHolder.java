/*
 * Mutable static seed that ShadowStringDecoder reads when it decodes.
 */
package app.text.codec;

/** Seed read by ShadowStringDecoder. */
public class TextSeedHolder {
    public static int seed = 204;
}
