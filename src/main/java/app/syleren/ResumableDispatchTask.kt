/*
 * Resumes a delegated coroutine continuation with the state a subclass provides, running on the
 * unconfined dispatcher. run installs the continuation's thread context and reads takeState once.
 * It resumes with cancellation if the Job is inactive for the right resume modes, and otherwise
 * with the failure from exceptionOf or the value from successfulResult. It then restores the
 * context and calls the handler's onTaskFinished. Any throwable from resuming or finishing goes to
 * handleFatalException, which reports it through the coroutine's exception handler.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.syleren

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException
import app.syleren.StringTable

/**
 * resumeMode decides in run whether the context's Job is checked for cancellation.
 */
internal abstract class ResumableDispatchTask(@JvmField public var resumeMode: Int) : TimedTask(
    0L,
    CoroutineDispatchers.Unconfined
) {
    /**
     * This is called only when the Job is found inactive, just before the continuation is resumed
     * with that cancellation.
     */
    public abstract fun onCancellation(state: Any?, cancellationException: CancellationException?)

    /**
     * Only a FailedState state counts as a failure; any other state goes through
     * successfulResult.
     */
    public open fun exceptionOf(state: Any?): Throwable? {
        return if (state is FailedState) state.cause else null
    }

    /**
     * By default the state is passed through as the resume value.
     */
    public open fun successfulResult(state: Any?): Any? {
        return state
    }

    public abstract fun takeState(): Any?

    public abstract fun delegate(): Continuation<Any?>

    /**
     * With both throwables null this does nothing; with both set, the finally one is attached as
     * suppressed to the main one, which is reported.
     */
    public fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception != null || finallyException != null) {
            if (exception != null && finallyException != null) {
                Coroutines.addSuppressedException(exception, finallyException)
            }

            // This cannot be null here, because the guard above ensures at least one of the two is
            // set.
            val cause: Throwable = exception ?: finallyException!!
            val message: String = StringTable.lookup(219) + this +
                ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers"
            handleCoroutineException(
                this.delegate().context,
                AppError(message, cause)
            )
        }
    }

    final override fun run() {
        val taskContext: TaskHandler = this.handler
        try {
            @Suppress("UNCHECKED_CAST")
            val dispatched = delegate() as DispatchedContinuation<Any?>
            val continuation: Continuation<Any?> = dispatched.continuation
            val contextUnitLocal: Any? = dispatched.threadState
            val threadContext = continuation.context
            // The previous value is kept so the finally block can put it back.
            val oldValue: Any? = ThreadContextUtils.updateThreadContext(threadContext, contextUnitLocal)
            var undispatchedMarker: UndispatchedMarker? = null
            // A marker is made only when the context was really changed.
            if (oldValue !== ThreadContextUtils.undefinedSentinel) {
                undispatchedMarker = Coroutines.updateUndispatchedCompletion(continuation, threadContext, oldValue)
            }

            try {
                val context = continuation.context
                val contextPollDelta: Any? = this.takeState()
                val exceptionalResult: Throwable? = this.exceptionOf(contextPollDelta)
                var job: Job? = null
                // The Job is looked up only for a non-failure state and a resume mode that
                // ResumeModes.isOneOrTwo accepts.
                if (exceptionalResult == null && ResumeModes.isOneOrTwo(this.resumeMode)) {
                    job = context[Job]
                }

                // An inactive Job takes priority over the state, so even a successful state
                // resumes with the cancellation exception.
                if (job != null && !job.isActive) {
                    val cause: CancellationException = job.getCancellationException()
                    this.onCancellation(contextPollDelta, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    if (exceptionalResult != null) {
                        continuation.resumeWith(Result.failure(exceptionalResult))
                    } else {
                        continuation.resume(this.successfulResult(contextPollDelta))
                    }
                }
            } finally {
                // The thread context is restored here unless a non-transparent marker exists.
                if (undispatchedMarker == null || undispatchedMarker.isTransparent()) {
                    ThreadContextUtils.restoreThreadContext(threadContext, oldValue)
                }
            }
        } catch (exception: Throwable) {
            // onTaskFinished runs once on either path, and its own failure is captured instead of
            // thrown.
            val finished = runCatching { taskContext.onTaskFinished() }
            this.handleFatalException(exception, finished.exceptionOrNull())
            return
        }

        val finished = runCatching { taskContext.onTaskFinished() }
        this.handleFatalException(null, finished.exceptionOrNull())
    }
}
