package app.syleren;

/*
 * Stand-in: androidx.core internal role (the package-private androidx.core.content.res.CamUtils, CAM16's
 * color-space helpers) of ColorStateListParser that nothing in the app builds or calls; here so that
 * class compiles. Delegates to the library's CamUtils through LibraryFields.
 */
public final class ColorMath {
    private static final Class<?> TYPE = LibraryFields.type("androidx.core.content.res.CamUtils");

    /** The sRGB-to-XYZ matrix (rows X, Y, Z; row 1 gives the luminance Y). */
    public static final float[][] SRGB_TO_XYZ = (float[][]) LibraryFields.getStatic(TYPE, "SRGB_TO_XYZ");

    private ColorMath() {
    }

    /** An 8-bit sRGB channel as a linear value on a 0-100 scale. */
    public static float linearized(int channel) {
        return (Float) LibraryFields.callStatic(TYPE, "linearized", new Class<?>[] { int.class }, channel);
    }

    /** The grey ARGB color of CIE lightness L*. */
    public static int colorFromLStar(float lStar) {
        return (Integer) LibraryFields.callStatic(TYPE, "intFromLStar", new Class<?>[] { float.class }, lStar);
    }
}
