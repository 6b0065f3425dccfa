package app.syleren;

/*
 * Stand-in: CameraX (ImageCapture.Defaults) internal role of ActionRunnable that nothing in the app builds or calls;
 * here so that class compiles.
 */
public final class CaptureDefaults {
    public final Object config;

    public CaptureDefaults(Object config) {
        this.config = config;
    }
}
