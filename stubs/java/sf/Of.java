package sf;

/*
 * Stand-in: CameraX internal role of sf/CN (LifecycleCamera) that nothing in the app builds or calls; here so that class compiles.
 * CameraX CameraUseCaseAdapter.CameraException: use cases could not be added to the camera.
 */
public final class Of extends Exception {
    public Of(String message) {
        super(message);
    }
}
