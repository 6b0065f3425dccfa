package app.syleren;

/*
 * Stand-in: camera2 (SynchronizedCaptureSessionImpl, the opened capture session) internal role of
 * CaptureSessionCreator2 that nothing in the app builds or calls; here so that class compiles.
 */
public class CameraSession2 {
}
