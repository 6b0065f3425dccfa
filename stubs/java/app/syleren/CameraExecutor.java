package app.syleren;

/*
 * Stand-in: CameraX (CameraExecutor, the camera's own executor) internal role of
 * CameraAvailabilityDispatcher/CaptureConvergence that nothing in the app builds or calls; here so
 * that those classes compile.
 */

import java.util.concurrent.Executor;

public final class CameraExecutor implements Executor {
    public final Executor delegate;

    public CameraExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        this.delegate.execute(command);
    }
}
