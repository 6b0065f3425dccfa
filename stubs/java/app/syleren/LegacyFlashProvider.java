package app.syleren;

/*
 * Stand-in: CameraX (flash quirk of legacy-level cameras, a device quirk looked up by class) internal role of CameraFlashSupport that
 * nothing in the app builds or calls; here so that class compiles.
 */
public final class LegacyFlashProvider {
}
