package app.syleren;

/*
 * Stand-in: CameraX (VideoCaptureConfig) internal role of ActionRunnable that nothing in the app builds or calls;
 * here so that class compiles.
 */
public final class SurfaceOptions implements Source {
    public final OptionsStore config;

    public SurfaceOptions(OptionsStore config) {
        Checks.checkNotNullParameter(config, "config");
        this.config = config;
    }

    /** Video frames come in the camera's private format (ImageFormat.PRIVATE). */
    @Override
    public int getInputType() {
        return 34;
    }
}
