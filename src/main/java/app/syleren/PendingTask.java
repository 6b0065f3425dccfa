/*
 * Presents a TaskCompletionSource's task as a Task of its own: every query, listener and
 * continuation call is forwarded to the source's inner task, and the setters complete that task.
 * The source is built on the token of a private CancellationTokenSource, so cancel reaches the
 * inner task through the token rather than through a setter. Listener registrations return this
 * wrapper so chained calls stay on it, while continuations return the new task the inner one
 * derives. The canceled flag is set just before the token fires.
 */
package app.syleren;

import android.app.Activity;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * A Play services task that its owner completes by hand: with a result, an exception, or by cancelling it
 * (the SQL statement's submit hands back a cancelled one when its signal is already cancelled). The served
 * library keeps its own such task package-private, so this one lets a TaskCompletionSource hold the outcome
 * and the listeners, and cancels through the source's cancellation token.
 */
public final class PendingTask extends Task {
    /**
     * Field initializers run in order and the source below takes this token, so the token source
     * must be created first; swapping the two lines would throw a NullPointerException.
     */
    private final CancellationTokenSource cancellation = new CancellationTokenSource();
    private final TaskCompletionSource source = new TaskCompletionSource(this.cancellation.getToken());
    // Read by the listeners that tell a cancelled task from a failed one.
    public volatile boolean canceled;

    public PendingTask() {
    }

    /** Cancels the task unless it has already finished; a finished task keeps its outcome. */
    public final void cancel() {
        // canceled stays false for a task that had already finished when this check ran.
        if (!this.source.getTask().isComplete()) {
            // Written before the token fires so that code reacting to the cancellation already
            // reads true.
            this.canceled = true;
            this.cancellation.cancel();
        }
    }

    /**
     * Another name for cancel, with the same rule for finished tasks.
     */
    public final void setCanceled() {
        cancel();
    }

    public final void setResult(Object result) {
        // TaskCompletionSource.setResult throws when the task has already finished; trySetResult
        // is the form that tolerates that.
        this.source.setResult(result);
    }

    public final void setException(Exception exception) {
        // A null exception is rejected here, before the source sees it.
        Checks.checkNotNullParameter(exception, "exception");
        this.source.setException(exception);
    }

    /** Sets the result unless the task has already finished; false when it had. */
    public final boolean trySetResult(Object result) {
        // Example: after setResult(1), trySetResult(2) returns false and getResult stays 1.
        return this.source.trySetResult(result);
    }

    /** Sets the exception unless the task has already finished; false when it had. */
    public final boolean trySetException(Exception exception) {
        // Also false after cancel, since a cancelled task counts as complete.
        return this.source.trySetException(exception);
    }

    /**
     * Every forwarding method goes through here; the source returns the same task each time, so
     * all listeners land on one task.
     */
    private Task task() {
        return this.source.getTask();
    }

    @Override
    public final boolean isComplete() {
        // True after success, failure or cancellation alike.
        return task().isComplete();
    }

    @Override
    public final boolean isSuccessful() {
        // False for a cancelled task as well as a failed one; isCanceled tells them apart.
        return task().isSuccessful();
    }

    @Override
    public final boolean isCanceled() {
        return task().isCanceled();
    }

    @Override
    public final Object getResult() {
        // Throws IllegalStateException before completion, CancellationException after cancel, and
        // a RuntimeExecutionException around a set exception.
        return task().getResult();
    }

    @Override
    public final Object getResult(Class exceptionType) throws Throwable {
        // Rethrows the stored exception itself when it is an instance of exceptionType, otherwise
        // behaves like getResult().
        return task().getResult(exceptionType);
    }

    @Override
    public final Exception getException() {
        // Null until a failure is set with setException or trySetException.
        return task().getException();
    }

    @Override
    public final Task addOnSuccessListener(OnSuccessListener listener) {
        // Registers on the inner task but returns the wrapper, so chained calls keep targeting
        // this object; the overloads below follow the same pattern.
        task().addOnSuccessListener(listener);
        return this;
    }

    @Override
    public final Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        // Runs the listener on the given executor instead of the main thread.
        task().addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public final Task addOnSuccessListener(Activity activity, OnSuccessListener listener) {
        // Activity-scoped: the registration is removed when the activity stops.
        task().addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public final Task addOnFailureListener(OnFailureListener listener) {
        // Not called for a cancelled task; addOnCanceledListener covers that case.
        task().addOnFailureListener(listener);
        return this;
    }

    @Override
    public final Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        task().addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public final Task addOnFailureListener(Activity activity, OnFailureListener listener) {
        task().addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public final Task addOnCompleteListener(OnCompleteListener listener) {
        // Called once the task finishes in any way, including cancellation.
        task().addOnCompleteListener(listener);
        return this;
    }

    @Override
    public final Task addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        task().addOnCompleteListener(executor, listener);
        return this;
    }

    @Override
    public final Task addOnCanceledListener(OnCanceledListener listener) {
        // The token is private, so only cancel or setCanceled can trigger this listener.
        task().addOnCanceledListener(listener);
        return this;
    }

    @Override
    public final Task addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        task().addOnCanceledListener(executor, listener);
        return this;
    }

    @Override
    public final Task continueWith(Executor executor, Continuation continuation) {
        // Unlike the listener methods, this returns the inner task's new derived task, not this
        // wrapper, so further chaining leaves the wrapper.
        return task().continueWith(executor, continuation);
    }

    @Override
    public final Task continueWithTask(Executor executor, Continuation continuation) {
        // The continuation returns a Task, and the outcome of that task becomes the outcome of the
        // returned one.
        return task().continueWithTask(executor, continuation);
    }

    @Override
    public final Task onSuccessTask(Executor executor, SuccessContinuation continuation) {
        // Runs only after success; a failure or cancellation passes straight through to the
        // returned task.
        return task().onSuccessTask(executor, continuation);
    }

    @Override
    public final Task addOnCompleteListener(Activity activity, OnCompleteListener listener) {
        task().addOnCompleteListener(activity, listener);
        return this;
    }

    @Override
    public final Task addOnCanceledListener(Activity activity, OnCanceledListener listener) {
        task().addOnCanceledListener(activity, listener);
        return this;
    }

    @Override
    public final Task continueWith(Continuation continuation) {
        // Without an executor the continuation runs on the main thread.
        return task().continueWith(continuation);
    }

    @Override
    public final Task continueWithTask(Continuation continuation) {
        return task().continueWithTask(continuation);
    }

    @Override
    public final Task onSuccessTask(SuccessContinuation continuation) {
        return task().onSuccessTask(continuation);
    }
}
