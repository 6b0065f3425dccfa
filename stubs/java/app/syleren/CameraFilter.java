package app.syleren;

/*
 * Stand-in: CameraX (CameraFilter) internal role of CameraSelector that nothing in the app builds or
 * calls; here so that class compiles.
 */
public interface CameraFilter {
}
