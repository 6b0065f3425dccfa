package app.syleren;

/*
 * Stand-in: CameraX (ImmediateFuture.ImmediateFailedFuture) internal role of CaptureSessionCreator2
 * that nothing in the app builds or calls; here so that class compiles. A future that has already
 * failed with the given cause.
 */

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ImmediateFailure implements ListenableFuture {
    public final Throwable cause;

    public ImmediateFailure(Throwable cause) {
        this.cause = cause;
    }

    /**
     * A RuntimeException thrown by the executor reaches the caller here. CameraX's ImmediateFuture
     * catches and logs it instead.
     */
    @Override
    public void addListener(Runnable runnable, Executor executor) {
        // Already done: the listener runs at once on its executor.
        executor.execute(runnable);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() throws ExecutionException {
        throw new ExecutionException(this.cause);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        throw new ExecutionException(this.cause);
    }
}
