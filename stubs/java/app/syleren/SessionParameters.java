package app.syleren;

/*
 * Stand-in: camera2 (the session parameters of a capture session) internal role of CaptureSessionHost
 * that nothing in the app builds or calls; here so that interface compiles.
 */
public interface SessionParameters {
}
