package app.syleren;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/*
 * Stand-in: CameraX (SurfaceOutputImpl's close-future resolver) internal role that nothing in the app
 * builds or calls; here so that SurfaceOutputImpl compiles.
 */
public final class CallbackDispatch implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final Object target;

    public CallbackDispatch(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 9: the output keeps the completer and completes it when it is closed.
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ((SurfaceOutputImpl) this.target).releaser = completer;
        return "SurfaceOutputImpl close future complete";
    }
}
