package app.syleren;

/*
 * Stand-in: CameraX (DeferrableSurface.SurfaceClosedException) internal role of CompatAdapter that
 * nothing in the app builds or calls; here so that class compiles.
 */
public class SurfaceClosedException extends Exception {
    public final Surface surface;

    public SurfaceClosedException(Surface surface, String message) {
        super(message);
        this.surface = surface;
    }
}
