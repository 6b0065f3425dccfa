package app.syleren;

/*
 * Stand-in: CameraX (SessionConfig.OutputConfig: one output surface of a session and its dynamic
 * range) internal role of CaptureConfigBuilder that nothing in the app builds or calls; here so
 * that class compiles.
 */
public final class OutputConfigSpec {
    public final DeferredSurface surface;
    public final DynamicRangeSpec dynamicRange;

    public OutputConfigSpec(DeferredSurface surface, DynamicRangeSpec dynamicRange) {
        this.surface = surface;
        this.dynamicRange = dynamicRange;
    }

    public static OutputConfigBuilder builder(DeferredSurface surface) {
        return new OutputConfigBuilder(surface);
    }
}
