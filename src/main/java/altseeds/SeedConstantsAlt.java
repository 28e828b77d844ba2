package altseeds;

/** Seed read by BaseStringDecoder. */
public class SeedConstantsAlt {
    public static int value = 515;
}
