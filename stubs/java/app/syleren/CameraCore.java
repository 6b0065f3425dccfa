package app.syleren;

/*
 * Stand-in: CameraX (the CameraX instance of ProcessCameraProvider) internal role of TaskRunnable (the
 * first commit's camera binding of CameraFragment, its default kind) that nothing in the app builds or
 * calls; here so that class compiles.
 */
public final class CameraCore {
    public final CameraRegistry registry = new CameraRegistry();
}
