package app.syleren;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A task whose result is delivered to success and error listeners.
 */
public final class ResultTask {
    /**
     * Cached pool: threads are created on demand and reused, so concurrent tasks never queue
     * behind one another.
     */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new NamedThreadFactory5());
    public final LinkedHashSet<ResultListener> successListeners = new LinkedHashSet<>(1);
    public final LinkedHashSet<ResultListener> errorListeners = new LinkedHashSet<>(1);
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Nullable
    public volatile TaskResult result = null;

    /**
     * Creates a task that is already completed when returned.
     *
     * @param value the completed value.
     */
    public ResultTask(com.airbnb.lottie.LottieComposition value) {
        setTask(new TaskResult(value));
    }

    /**
     * Creates a task wrapping the given callable that will run either immediately
     * or on a separate thread depending on the provided runNow argument.
     *
     * @param callable Callable to run immediately or asynchronously.
     * @param runNow   whether to run the callable on the calling thread.
     */
    public ResultTask(Callable callable, boolean runNow) {
        if (runNow) {
            try {
                // The callable must return a TaskResult; anything it throws becomes a failed
                // result instead of escaping the constructor.
                setTask((TaskResult) callable.call());
            } catch (Throwable e) {
                setTask(new TaskResult(e));
            }
        } else {
            ResultFutureTask futureTask = new ResultFutureTask(callable);
            futureTask.owner = this;
            EXECUTOR.execute(futureTask);
        }
    }

    /**
     * Adds a success listener that will be called if the task completes successfully. If the task is already complete,
     * the listener is called immediately.
     *
     * @param listener Listener to be called if the task is successful.
     */
    public final synchronized void addSuccessListener(@NonNull ResultListener listener) {
        // A listener added after completion is called at once and still kept, so it holds a
        // reference for the task's lifetime.
        if (result != null && result.value != null) {
            listener.onResult(result.value);
        }
        successListeners.add(listener);
    }

    /**
     * Adds an error listener that will be called if the task fails. If the task has already failed,
     * the listener is called immediately.
     *
     * @param listener Listener to be called if the task fails.
     */
    public final synchronized void addErrorListener(@NonNull ResultListener listener) {
        if (result != null && result.exception != null) {
            listener.onResult(result.exception);
        }
        errorListeners.add(listener);
    }

    /**
     * Delivers the current result to the success listeners, or the error to the error listeners.
     */
    public final void notifyResult() {
        TaskResult current = result;
        if (current == null) {
            return;
        }

        Object value = current.value;
        if (value != null) {
            synchronized (this) {
                // Iterates over a copy, so a listener that adds or removes listeners does not
                // break the loop.
                for (ResultListener listener : new ArrayList<>(successListeners)) {
                    listener.onResult(value);
                }
            }
        } else {
            notifyError(current.exception);
        }
    }

    /**
     * Delivers the error to the error listeners, or logs it when there are none.
     */
    public final synchronized void notifyError(Throwable throwable) {
        List<ResultListener> listeners = new ArrayList<>(errorListeners);
        // With no error listeners the failure is logged rather than lost.
        if (listeners.isEmpty()) {
            DebugLog.warning(stringtable.StringLookup.get(597), throwable);
        } else {
            for (ResultListener listener : listeners) {
                listener.onResult(throwable);
            }
        }
    }

    /**
     * Removes the given error listener.
     */
    public final synchronized void removeListener(@NonNull FailureListener listener) {
        errorListeners.remove(listener);
    }

    public final void setTask(@NonNull final TaskResult result) {
        // A result can be set only once; a second call throws, whether it comes from the
        // constructor or the background task.
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = result;

        // Listeners always run on the main thread: directly when already there, otherwise through
        // a post to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifyResult();
        } else {
            handler.post(new PostedRunnable(27, this));
        }
    }
}
