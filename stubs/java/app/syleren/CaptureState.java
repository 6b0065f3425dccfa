package app.syleren;

/*
 * Stand-in: CameraX (SessionConfig, as camera2's CaptureSession keeps it) internal role of CaptureSession
 * and CaptureListener that nothing in the app builds or calls; here so that those classes compile.
 */
public final class CaptureState {
    // The session config's repeating capture config (what the torch reset copies).
    public Frame frame;
}
