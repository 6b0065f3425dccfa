package app.syleren;

/*
 * Stand-in: CameraX (surface output future callback) internal role of EmptyStateBinding
 * (linkConsumer) that nothing in the app builds or calls; here so that class compiles.
 */
public final class OutputCallback implements CaptureCallbacks {
    public final int kind;
    public final Object target;

    public OutputCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSurfaceAvailable(Object result) {
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
