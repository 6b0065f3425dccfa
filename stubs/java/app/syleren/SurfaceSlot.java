package app.syleren;

/*
 * Stand-in: CameraX (SettableSurface) internal role of LayoutState's SurfaceEdge role that nothing in
 * the app builds or calls; here so that VirtualCameraAdapter and DelayedRunnable compile.
 */
public final class SurfaceSlot {
    public Surface surface;
    public Runnable onDetached;

    /** Takes the surface; onDetached runs when it is let go. A slot holds one surface at a time. */
    public void attach(Surface surface, Runnable onDetached) throws SurfaceClosedException {
        Checks.checkNotNullParameter(surface, "surface");
        if (this.surface != null) {
            throw new SurfaceClosedException(surface, "A surface is already attached.");
        }
        this.surface = surface;
        this.onDetached = onDetached;
    }

    /** Lets go of the attached surface, if any, and tells whoever attached it. */
    public void detach() {
        Runnable callback = this.onDetached;
        this.surface = null;
        this.onDetached = null;
        if (callback != null) {
            callback.run();
        }
    }
}
