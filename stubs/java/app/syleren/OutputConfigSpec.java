package app.syleren;

/*
 * Stand-in: CameraX (SessionConfig.OutputConfig: one output surface of a session, its surface group
 * and its dynamic range) internal role of CaptureConfigBuilder and OpenCaptureSessionFunction that
 * nothing in the app builds or calls; here so that those classes compile.
 */
public final class OutputConfigSpec {
    public final DeferredSurface surface;
    public final int surfaceGroupId;
    public final DynamicRangeSpec dynamicRange;

    public OutputConfigSpec(DeferredSurface surface, int surfaceGroupId, DynamicRangeSpec dynamicRange) {
        this.surface = surface;
        this.surfaceGroupId = surfaceGroupId;
        this.dynamicRange = dynamicRange;
    }

    public static OutputConfigBuilder builder(DeferredSurface surface) {
        return new OutputConfigBuilder(surface);
    }
}
