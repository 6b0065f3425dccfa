package app.syleren;

/*
 * Stand-in: CameraX (DynamicRangesCompat's base instance) internal role of CompatHelper
 * (fromCharacteristics) that nothing in the app builds or calls; here so that class compiles.
 */
public final class DefaultDynamicRanges {
    /** The dynamic-range role (mode 5) for a camera that reports no dynamic-range profiles. */
    public static final CompatHelper INSTANCE = new CompatHelper(5, null);

    private DefaultDynamicRanges() {
    }
}
