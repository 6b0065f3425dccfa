/*
 * Combines a list of input futures into one future whose outcome comes from a delegate made by
 * CallbackToFutureAdapter, and the Future methods forward to that delegate. The constructor builds
 * the delegate, adds a cleanup listener and attaches an indexed listener to each input on the
 * given executor. get() waits on the inputs one by one before waiting on the delegate.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import lombok.SneakyThrows;

public final class CombinedFuture implements ListenableFuture {
    /**
     * The empty-input branch calls set on this right after getFuture returns, so it must already
     * hold the completer by then.
     */
    public CallbackToFutureAdapter.Completer callback;

    public List futures;

    public ArrayList results;

    public final boolean allMustSucceed;

    public final AtomicInteger remaining;

    public final com.google.common.util.concurrent.ListenableFuture delegate;

    public CombinedFuture(ArrayList futures, boolean allMustSucceed, Executor listenerExecutor) {
        this.futures = futures;
        this.results = new ArrayList(futures.size());

        this.allMustSucceed = allMustSucceed;
        remaining = new AtomicInteger(futures.size());

        delegate =
                CallbackToFutureAdapter.getFuture(
                        new CompatHelper(8, this)::attachCompleter);
        // Once the delegate is done, futures and results are dropped, so cancel and get() then
        // skip their per-input loops.
        addListener(
                () -> { this.results = null; this.futures = null; },
                Runnable::run);

        // With no inputs the combined future completes at once with an empty list.
        if (this.futures.isEmpty()) {
            callback.set(new ArrayList<Object>(results));
            return;
        }

        // Populate the results list with null initially.
        for (int i = 0; i < this.futures.size(); ++i) {
            results.add(null);
        }

        List<? extends ListenableFuture> localFutures = this.futures;
        for (int i = 0; i < localFutures.size(); i++) {
            ListenableFuture listenable = localFutures.get(i);
            // Each input gets its own listener carrying its index i, run on listenerExecutor.
            listenable.addListener(
                    new DispatchTask3(this, i, listenable, 2),
                    listenerExecutor);
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        List localFutures = futures;
        if (localFutures != null) {
            for (ListenableFuture future : (List<ListenableFuture>) localFutures) {
                future.cancel(mayInterruptIfRunning);
            }
        }
        // Inputs are cancelled first while still held; after completion only the delegate is
        // asked.
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public Object get(long timeout, TimeUnit unit)
            throws InterruptedException, TimeoutException, java.util.concurrent.ExecutionException {
        // Unlike get(), the timed form waits only on the delegate.
        return (List) delegate.get(timeout, unit);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    @SneakyThrows
    public Object get() throws InterruptedException, java.util.concurrent.ExecutionException {
        List localFutures = futures;
        if (localFutures != null && !isDone()) {
            futureLoop:
            for (ListenableFuture item : (List<ListenableFuture>) localFutures) {
                Future<?> future = item;
                while (!future.isDone()) {
                    try {
                        future.get();
                    } catch (Error e) {
                        throw e;
                    } catch (InterruptedException e) {
                        throw e;
                    } catch (Throwable e) {
                        // Any other failure leaves this input done, so the loop moves on; with
                        // allMustSucceed set it stops waiting on the rest and goes straight to the
                        // delegate.
                        if (allMustSucceed) {
                            break futureLoop;
                        }
                    }
                }
            }
        }
        return (List) delegate.get();
    }
}
