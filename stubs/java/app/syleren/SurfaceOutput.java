package app.syleren;

/*
 * Stand-in: CameraX (SurfaceOutput) internal role of SurfaceOutputImpl/ActionConsumer that nothing in
 * the app builds or calls; here so that those classes compile.
 */
public interface SurfaceOutput {
    /** Lets go of the output; the processor stops drawing to it. */
    void close();
}
