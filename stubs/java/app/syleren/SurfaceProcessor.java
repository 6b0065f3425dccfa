package app.syleren;

import java.util.concurrent.atomic.AtomicBoolean;

/*
 * Stand-in: CameraX (default surface processor) internal role of MultiTarget that nothing in the
 * app builds or calls; here so that class compiles.
 */
public class SurfaceProcessor implements ProcessorEndpoint {
    public final AtomicBoolean released = new AtomicBoolean();
    // What ActionConsumer reads: the output surfaces by their SurfaceOutput, and the GL renderer.
    public final java.util.Map outputSurfaces = new java.util.LinkedHashMap();
    public final Renderer renderer = new Renderer();
    // The input surfaces handed out and not yet released (SurfaceReleaser counts them down).
    public int openSurfaces;

    // Runs the task here; onFailure would run if the processor's thread refused it.
    public void execute(Runnable task, Runnable onFailure) {
        task.run();
    }

    // Once released and with no input surface left open, the outputs are let go.
    public void releaseIfIdle() {
        if (this.released.get() && this.openSurfaces == 0) {
            this.outputSurfaces.clear();
        }
    }

    /** The processor's GL renderer; the stand-in draws nothing. */
    public static class Renderer {
        public void setActive(boolean active) {
        }

        public void prepare() {
        }

        public void releaseSurface(android.view.Surface surface, boolean release) {
            if (release) {
                surface.release();
            }
        }
    }
}
