package app.syleren;

/*
 * Stand-in: CameraX (SessionConfig.getRepeatingCaptureConfig, as camera2's torch-reset callback reads it)
 * internal role of CaptureListener that nothing in the app builds or calls; here so that class compiles.
 */
public final class Frame {
    // The session's repeating capture config.
    public final CaptureRequestSpec config;

    public Frame(CaptureRequestSpec config) {
        this.config = config;
    }
}
