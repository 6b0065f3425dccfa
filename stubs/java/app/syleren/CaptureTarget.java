package app.syleren;

/*
 * Stand-in: CameraX (ImageCapture) internal role of ActionRunnable and VirtualCameraAdapter (the use case
 * whose outputs are its session's own) that nothing in the app builds or calls; here so that those classes
 * compile.
 */
public class CaptureTarget extends Target {
    public static final CaptureDefaults DEFAULTS = new CaptureDefaults(null);
    public final CaptureManager captureManager = new CaptureManager();
    // The pipeline being built for the camera (ImageCapture keeps its SessionConfig.Builder).
    public SessionBuilder session;
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }

    /** A fresh session pipeline for the camera with the given config. */
    public SessionBuilder createSession(String cameraId, CaptureOptions options, Config config) {
        // cameraId and config are not read here, unlike ImageCapture, which builds its session
        // pipeline from them.
        return new SessionBuilder(options);
    }
}
