package app.syleren;

/*
 * Stand-in: CameraX (UseCaseConfigFactory) internal role of VirtualCameraAdapter that nothing in the
 * app builds or calls; here so that class compiles.
 */
public interface ConfigFactory {
}
