package app.syleren;

/*
 * Stand-in: CameraX (ZslDisablerQuirk, a device quirk looked up by class) internal role of CaptureSession that nothing in the app builds or
 * calls; here so that class compiles.
 */
public final class ReprocessingQuirk {
}
