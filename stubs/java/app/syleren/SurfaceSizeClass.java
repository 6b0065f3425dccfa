package app.syleren;

/*
 * Stand-in: CameraX (SurfaceConfig.ConfigSize) internal role of SurfaceConfig2 that nothing in the app
 * builds or calls; here so that class compiles.
 */
public enum SurfaceSizeClass {
    VGA, s720p, PREVIEW, s1440p, RECORD, MAXIMUM, ULTRA_MAXIMUM, NOT_SUPPORT
}
