package app.syleren;

/*
 * Stand-in: CameraX camera2 (PreviewPixelHDRnetQuirk: previews not in 16:9 need high-quality tone
 * mapping) internal role of CaptureConfigBuilder that nothing in the app builds or calls; here so
 * that class compiles. The stand-in quirk registry registers no device with it.
 */
public final class AspectRatioQuirk implements DeviceQuirk {
}
