package app.syleren;

import java.util.concurrent.Executor;

/*
 * Stand-in: CameraX (Preview, as the camera binding builds it) internal role of TaskRunnable (the first
 * commit's camera binding of CameraFragment, its default kind) that nothing in the app builds or
 * calls; here so that class compiles. ViewerTarget holds the Preview role of ActionRunnable.
 */
public final class PreviewUseCase extends ViewerTarget {
    // Preview.DEFAULT_SURFACE_PROVIDER_EXECUTOR: surface requests reach the provider on the main thread.
    public static final Executor DEFAULT_EXECUTOR = new MainThreadExecutor2();

    public final UseCaseSettings settings;
    public Executor executor;
    public SurfaceProvider surfaceProvider;

    public PreviewUseCase(UseCaseSettings settings) {
        Checks.checkNotNullParameter(settings, "settings");
        this.settings = settings;
    }

    /** The provider asked for a surface with each new camera session, on executor. */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        // Leaves executor as it was, unlike CameraX, whose one-argument setter also sets the
        // main-thread default executor.
        this.surfaceProvider = surfaceProvider;
    }
}
