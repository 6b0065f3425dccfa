package app.syleren;

/*
 * Stand-in: CameraX (LensFacingCameraFilter) internal role of CameraSelector that nothing in the app
 * builds or calls; here so that class compiles. CameraSelector does the filtering by lensFacing.
 */
public final class LensFacingRequirement implements CameraFilter {
    public final int lensFacing;

    public LensFacingRequirement(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
