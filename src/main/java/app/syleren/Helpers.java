package app.syleren;

/**
 * Exposes its helpers only through the static companion.
 */
public abstract class Helpers {
    public static final HelpersCompanion Companion = new HelpersCompanion();

    /** The ordinal of Lottie's PolystarShape.Type for its value (1 star, 2 polygon). */
    public static int ordinalOf(int type) {
        return type - 1;
    }

    /**
     * Lottie's MiscUtils.lerp: start + fraction * (end - start). The fourth argument repeats the
     * end value, the form in which PolystarContent calls it.
     */
    public static float interpolate(float start, float end, float fraction, float sameEnd) {
        return start + fraction * (end - start);
    }
}
