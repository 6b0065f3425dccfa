package app.syleren;

/*
 * Stand-in: CameraX (SurfaceRequest.Result, how a provided surface ended) internal role of
 * ResultCallbackAdapter that nothing in the app builds or calls; here so that class compiles.
 */
public final class CaptureResult {
    public final int resultCode;
    public final Object surface;

    public CaptureResult(int resultCode, Object surface) {
        this.resultCode = resultCode;
        this.surface = surface;
    }
}
