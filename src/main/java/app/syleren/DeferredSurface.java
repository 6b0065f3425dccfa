/*
 * Two futures track the surface. surfaceFuture completes with the surface when provide is called,
 * or fails if close comes first, and terminationFuture completes with null on close. The closed
 * flag, read and set under the lock, lets close do its work only once.
 */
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
    /**
     * getFuture runs this lambda before returning, so the completer is already set when the next
     * field is initialized. The completer field has no initializer of its own, so nothing resets
     * it afterwards.
     */
    public final ListenableFuture terminationFuture = CallbackToFutureAdapter.getFuture(completer -> {
        this.terminationCompleter = completer;
        return "DeferredSurface-termination";
    });
    private CallbackToFutureAdapter.Completer surfaceCompleter;
    /** Completes with the surface once the preview provides it (CameraX's DeferrableSurface.getSurface()). */
    private final ListenableFuture surfaceFuture = CallbackToFutureAdapter.getFuture(completer -> {
        this.surfaceCompleter = completer;
        return "DeferredSurface-surface";
    });
    /** The surface the preview provided, null until then. */
    public Surface surface;
    public boolean closed;

    /**
     * A second provide replaces surface but can't change the future, which keeps its first value.
     */
    public synchronized void provide(Surface surface) {
        this.surface = surface;
        this.surfaceCompleter.set(surface);
    }

    public final ListenableFuture getSurfaceFuture() {
        return this.surfaceFuture;
    }

    public final void close() {
        synchronized (this) {
            // A second close returns here, so neither future is completed twice.
            if (this.closed) {
                return;
            }
            this.closed = true;
        }
        // Completed outside the lock: its listeners may call back into this surface.
        // A surface that was never provided can't come any more (no effect when it was provided).
        this.surfaceCompleter.setException(new IllegalStateException("DeferredSurface closed"));
        // Termination completes after the surface future is settled, so anyone waiting for
        // termination finds the surface future already done.
        this.terminationCompleter.set(null);
    }
}
