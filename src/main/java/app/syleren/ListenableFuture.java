package app.syleren;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A Future that also takes a listener and the executor to run it on.
 * It is Guava's ListenableFuture under the app's name, so the futures androidx makes
 * (CallbackToFutureAdapter.getFuture) and the app's own stand where either is expected.
 */
public interface ListenableFuture extends Future, com.google.common.util.concurrent.ListenableFuture {
    void addListener(Runnable runnable, Executor executor);
}
