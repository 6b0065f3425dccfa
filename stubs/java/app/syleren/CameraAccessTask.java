package app.syleren;

/*
 * Stand-in: CameraX and Material carousel (posted Runnables by kind) internal role of
 * EmptyStateBinding, CameraAvailabilityDispatcher, WeakCallbackConsumer and CarouselLayoutListener
 * that nothing in the app builds or calls; here so those classes compile.
 */
public final class CameraAccessTask implements Runnable {
    public final int kind;
    public final Object target;

    public CameraAccessTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
