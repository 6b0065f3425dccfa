package app.syleren;

/*
 * Stand-in: CameraX (CameraStateRegistry's open-available listener) internal role of
 * CameraAvailabilityListener that nothing in the app builds or calls; here so that class compiles.
 */
public interface CameraListener {
}
