package app.syleren;

import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The surface of a camera session before and while the camera draws into it. Closing it ends the session's
 * use of the surface; terminationFuture completes then, so whoever waits for the end (the preview) learns of it.
 */
public final class DeferredSurface {
    private CallbackToFutureAdapter.Completer terminationCompleter;
    public final ListenableFuture terminationFuture = CallbackToFutureAdapter.getFuture(completer -> {
        this.terminationCompleter = completer;
        return "DeferredSurface-termination";
    });
    /** The surface the preview provided, null until then. */
    public Surface surface;
    public boolean closed;

    public synchronized void provide(Surface surface) {
        this.surface = surface;
    }

    public final void close() {
        synchronized (this) {
            if (this.closed) {
                return;
            }
            this.closed = true;
        }
        // Completed outside the lock: its listeners may call back into this surface.
        this.terminationCompleter.set(null);
    }
}
