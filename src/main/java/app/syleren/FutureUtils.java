/*
 * Small helpers for ListenableFuture built on CallbackToFutureAdapter. addCallback is the core: it
 * waits for a completed future without being interrupted and sends either the value or the failure
 * cause to a CaptureCallbacks. transform and propagateResult build on it to complete a Completer.
 * fail maps a CancellationException to cancelling the target rather than failing it. The string
 * each getFuture block returns only labels the future in its toString.
 */
package app.syleren;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Helpers for the camera pipeline's ListenableFutures, built on AndroidX's CallbackToFutureAdapter:
 * callbacks on completion, mapping a result, and handing one future's outcome to another.
 */
public final class FutureUtils {

    // Runs the listener on the thread that completes the future.
    private static final Executor DIRECT = Runnable::run;

    private FutureUtils() {
    }

    /** An already completed future holding value. */
    public static ListenableFuture immediateFuture(Object value) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            completer.set(value);
            return "immediateFuture";
        });
    }

    /**
     * Waits for the result even if the thread is interrupted meanwhile; the interrupt is restored
     * afterwards so the caller still sees it.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    // An interrupt while waiting does not end the wait; get is called again.
                    // ExecutionException and CancellationException still leave the method.
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                // The interrupt flag is restored on every exit, including exits by exception.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Calls back on executor once future completes: its value on success, otherwise the cause of
     * the failure (a cancelled future reports its CancellationException).
     */
    public static void addCallback(ListenableFuture future, CaptureCallbacks callback, Executor executor) {
        Checks.checkNotNullParameter(callback, "callback");
        future.addListener(() -> {
            Object value;
            try {
                // The listener runs only after completion, so this get does not block.
                value = getUninterruptibly(future);
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                // The wrapped cause is reported, with the ExecutionException itself used only when
                // no cause is set.
                callback.onFailure(cause != null ? cause : e);
                return;
            } catch (RuntimeException | Error e) {
                // A cancelled future's CancellationException arrives here as a RuntimeException.
                callback.onFailure(e);
                return;
            }
            callback.onSurfaceAvailable(value);
        }, executor);
    }

    /** A future of function applied, on executor, to the result of input. */
    public static ListenableFuture transform(ListenableFuture input, Function function, Executor executor) {
        Checks.checkNotNullParameter(function, "function");
        return CallbackToFutureAdapter.getFuture(completer -> {
            addCallback(input, new CaptureCallbacks() {
                @Override
                public void onSurfaceAvailable(Object result) {
                    try {
                        // Should function throw, the future fails with that throwable and does not
                        // stay pending.
                        completer.set(function.apply(result));
                    } catch (Throwable e) {
                        completer.setException(e);
                    }
                }

                @Override
                public void onFailure(Throwable error) {
                    // A cancelled input cancels the transformed future instead of failing it.
                    fail(completer, error);
                }
            }, executor);
            // Cancelling the transformed future also cancels the input.
            completer.addCancellationListener(() -> input.cancel(true), DIRECT);
            return "transform[" + input + "]";
        });
    }

    /**
     * Completes target with the outcome of source. With propagateCancellation, cancelling target's
     * future also cancels source.
     */
    public static void propagateResult(boolean propagateCancellation, ListenableFuture source, CallbackToFutureAdapter.Completer target, Executor executor) {
        Checks.checkNotNullParameter(source, "source");
        Checks.checkNotNullParameter(target, "target");
        if (propagateCancellation) {
            // DIRECT runs the cancel on the thread that cancels target.
            target.addCancellationListener(() -> source.cancel(true), DIRECT);
        }
        addCallback(source, new CaptureCallbacks() {
            @Override
            public void onSurfaceAvailable(Object result) {
                // Completion is passed through unchanged, and failure or cancellation goes through
                // fail.
                target.set(result);
            }

            @Override
            public void onFailure(Throwable error) {
                fail(target, error);
            }
        }, executor);
    }

    /**
     * A future with the outcome of future whose cancellation leaves future running (others still
     * wait on it).
     */
    public static ListenableFuture nonCancellationPropagating(ListenableFuture future) {
        Checks.checkNotNullParameter(future, "future");
        if (future.isDone()) {
            // A done future is returned as it is, since cancelling it has no effect.
            return future;
        }
        return CallbackToFutureAdapter.getFuture(completer -> {
            // false skips the cancellation link, so cancelling the wrapper never cancels the
            // shared source.
            propagateResult(false, future, completer, DIRECT);
            return "nonCancellationPropagating[" + future + "]";
        });
    }

    private static void fail(CallbackToFutureAdapter.Completer completer, Throwable error) {
        if (error instanceof CancellationException) {
            // Cancellation is passed on as cancellation, so callers see isCancelled and not an
            // exception.
            completer.setCancelled();
        } else {
            completer.setException(error);
        }
    }
}
