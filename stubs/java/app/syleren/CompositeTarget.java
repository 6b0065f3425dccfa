package app.syleren;

/*
 * Stand-in: CameraX (ImageCapture, the use case whose outputs are its session's own) internal role of
 * VirtualCameraAdapter that nothing in the app builds or calls; here so that class compiles.
 */
public class CompositeTarget extends Target {
}
