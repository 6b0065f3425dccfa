package sf;

/*
 * Stand-in: camera2 (CaptureSessionRepository, the camera's open capture sessions) internal role of
 * Cf0 that nothing in the app builds or calls; here so that class compiles.
 */
public final class xg {
}
