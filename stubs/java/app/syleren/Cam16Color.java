package app.syleren;

/*
 * Stand-in: androidx.core internal role (the package-private androidx.core.content.res.CamColor, a color
 * in the CAM16 appearance model) of ColorStateListParser that nothing in the app builds or calls; here so
 * that class compiles. Delegates to the library's CamColor through LibraryFields and keeps the
 * coordinates the parser reads as fields.
 */
public final class Cam16Color {
    private static final Class<?> TYPE = LibraryFields.type("androidx.core.content.res.CamColor");
    private static final Class<?>[] NONE = new Class<?>[0];

    /** The library's CamColor instance. */
    final Object camColor;
    public final float hue;
    public final float chroma;
    /** CAM16's J. */
    public final float lightness;
    /** The CAM16-UCS coordinates J*, a*, b*. */
    public final float jStar;
    public final float aStar;
    public final float bStar;

    private Cam16Color(Object camColor) {
        this.camColor = camColor;
        this.hue = (Float) LibraryFields.call(camColor, "getHue", NONE);
        this.chroma = (Float) LibraryFields.call(camColor, "getChroma", NONE);
        this.lightness = (Float) LibraryFields.call(camColor, "getJ", NONE);
        this.jStar = (Float) LibraryFields.call(camColor, "getJStar", NONE);
        this.aStar = (Float) LibraryFields.call(camColor, "getAStar", NONE);
        this.bStar = (Float) LibraryFields.call(camColor, "getBStar", NONE);
    }

    /** The CAM16 coordinates of an ARGB color in the default (sRGB) viewing conditions. */
    public static Cam16Color fromColor(int color) {
        return new Cam16Color(LibraryFields.callStatic(TYPE, "fromColor", new Class<?>[] { int.class }, color));
    }

    /** The color with lightness J, chroma and hue (degrees) in the default viewing conditions. */
    public static Cam16Color fromJch(float j, float chroma, float hue) {
        return new Cam16Color(LibraryFields.callStatic(TYPE, "fromJch", new Class<?>[] { float.class, float.class, float.class }, j, chroma, hue));
    }

    /** The ARGB color that this appearance gives in the given viewing conditions. */
    public int toColor(ViewConditions conditions) {
        return (Integer) LibraryFields.call(this.camColor, "viewed", new Class<?>[] { ViewConditions.TYPE }, conditions.conditions);
    }
}
