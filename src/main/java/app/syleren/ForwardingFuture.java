/*
 * A ListenableFuture that forwards each of its future methods to a delegate, either one passed in
 * or one created through CallbackToFutureAdapter with a CodedOutput resolver bound to this
 * instance. wrap reuses an existing ForwardingFuture instead of nesting one inside another.
 */
package app.syleren;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ForwardingFuture implements ListenableFuture {
    /**
     * Starts null, and no method of this class reads or assigns it.
     */
    public CallbackToFutureAdapter.Completer listener;
    public final com.google.common.util.concurrent.ListenableFuture delegate;

    public ForwardingFuture(ListenableFuture listenableFuture) {
        if (listenableFuture == null) {
            // A null delegate throws NullPointerException here rather than on first use.
            throw null;
        }
        this.delegate = listenableFuture;
    }

    public static ForwardingFuture wrap(ListenableFuture listenableFuture) {
        // Returns the argument itself, so wrapping twice adds no extra layer.
        if (listenableFuture instanceof ForwardingFuture) {
            return (ForwardingFuture) listenableFuture;
        }
        return new ForwardingFuture(listenableFuture);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }

    public ForwardingFuture() {
        // getFuture runs the resolver at once and returns the future that its completer finishes.
        this.delegate = CallbackToFutureAdapter.getFuture(new CodedOutput(this));
    }
}
