package app.syleren;

import java.util.ArrayList;

/*
 * Stand-in: CameraX (VideoCapture) internal role of ActionRunnable that nothing in the app builds or calls;
 * here so that class compiles.
 */
public class SurfaceTarget extends Target {
    public PendingSession pendingSession;
    // The stream infos the video output announced; dropped when the pipeline is set up again.
    public final ArrayList tracker = new ArrayList();

    /** A fresh session pipeline for the camera with the given config. */
    public SessionBuilder createSession(String cameraId, SurfaceOptions options, Config config) {
        return new SessionBuilder(options);
    }
}
