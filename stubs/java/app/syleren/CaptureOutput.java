package app.syleren;

/*
 * Stand-in: CameraX (ZSL control's metadata-matching capture callback) internal role of CaptureSession that nothing in the app builds or
 * calls; here so that class compiles.
 */
public final class CaptureOutput {
}
