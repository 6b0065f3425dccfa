package app.syleren;

/*
 * Stand-in: CameraX (SessionConfig.OutputConfig.Builder) internal role of CaptureConfigBuilder that
 * nothing in the app builds or calls; here so that class compiles.
 */
public final class OutputConfigBuilder {
    public final DeferredSurface surface;
    public DynamicRangeSpec dynamicRange;

    public OutputConfigBuilder(DeferredSurface surface) {
        if (surface == null) {
            throw new NullPointerException("Null surface");
        }
        this.surface = surface;
    }

    public OutputConfigSpec build() {
        return new OutputConfigSpec(this.surface, this.dynamicRange);
    }
}
