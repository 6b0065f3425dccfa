package app.syleren;

/*
 * Stand-in: CameraX (SessionConfig.OutputConfig) internal role of OpenCaptureSessionFunction that nothing in
 * the app builds or calls; here so that class compiles.
 */
public final class OutputSurface {
    public final DeferredSurface surface;
    public final int surfaceGroupId;

    public OutputSurface(DeferredSurface surface, int surfaceGroupId) {
        this.surface = surface;
        this.surfaceGroupId = surfaceGroupId;
    }
}
