/*
 * A contract for a continuation that keeps the continuation it wraps and the thread-context state
 * worked out from that continuation's context, so a dispatch task can resume it.
 */
package app.syleren

import kotlin.coroutines.Continuation

/**
 * A continuation that a dispatcher resumes through a dispatch task (ResumableDispatchTask):
 * the continuation it wraps and the thread-context state (element count or single element)
 * computed from that continuation's context.
 */
interface DispatchedContinuation<T> : Continuation<T> {
    val continuation: Continuation<T>
    val threadState: Any?
}
