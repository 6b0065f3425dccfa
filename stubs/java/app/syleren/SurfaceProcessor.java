package app.syleren;

import java.util.concurrent.atomic.AtomicBoolean;

/*
 * Stand-in: CameraX (default surface processor) internal role of MultiTarget that nothing in the
 * app builds or calls; here so that class compiles.
 */
public class SurfaceProcessor implements ProcessorEndpoint {
    public final AtomicBoolean released = new AtomicBoolean();

    // Runs the task here; onFailure would run if the processor's thread refused it.
    public void execute(Runnable task, Runnable onFailure) {
        task.run();
    }
}
