package app.syleren;

/*
 * Stand-in: CameraX (ZSL control's reprocessing input surface) internal role of CaptureSession that nothing in the app builds or
 * calls; here so that class compiles.
 */
public final class CaptureState {
}
