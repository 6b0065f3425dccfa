package app.syleren;

import androidx.core.util.Consumer;

import java.util.concurrent.atomic.AtomicReference;

/*
 * Stand-in: CameraX (SurfaceOutputImpl's request-close dispatch) internal role that nothing in the app
 * builds or calls; here so that SurfaceOutputImpl compiles.
 */
public final class RunnableDispatch implements Runnable {
    public final Object target;
    public final int kind;
    public final AtomicReference listener;

    public RunnableDispatch(Object target, int kind, AtomicReference listener) {
        this.target = target;
        this.kind = kind;
        this.listener = listener;
    }

    // Kind 25: hands the output to the listener captured under its lock.
    @Override
    public void run() {
        ((Consumer) this.listener.get()).accept(this.target);
    }
}
