package app.syleren;

/*
 * Stand-in: CameraX (DynamicRange) internal role of ConfigWrapper3 that nothing in the app builds or
 * calls; here so that class compiles.
 */
public final class ConfigRange {
    /** DynamicRange.UNSPECIFIED: encoding and bit depth both unspecified (0). */
    public static final ConfigRange UNSPECIFIED = new ConfigRange(0, 0);

    public final int encoding;
    public final int bitDepth;

    public ConfigRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
