package app.syleren;

/*
 * Stand-in: CameraX (Preview) internal role of ActionRunnable that nothing in the app builds or calls;
 * here so that class compiles.
 */
public class ViewerTarget extends Target {
    public static final ViewerDefaults DEFAULTS = new ViewerDefaults();

    /** A fresh session pipeline for the camera with the given config. */
    public SessionBuilder createSession(String cameraId, ViewerOptions options, Config config) {
        // Ignores cameraId and config; Preview uses both.
        return new SessionBuilder(options);
    }
}
