package app.syleren

import kotlin.coroutines.CoroutineContext

/**
 * A coroutine started undispatched in the caller's thread: while one of its continuations runs in
 * a dispatch task, it keeps the thread context to restore at its own completion.
 */
interface UndispatchedMarker {
    /** Keeps the thread-context state that updateThreadContext gave for context. */
    fun saveThreadContext(context: CoroutineContext, oldValue: Any?)

    /**
     * Drops a kept state: true when none was kept, so the dispatch task restores the thread
     * context itself.
     */
    fun isTransparent(): Boolean
}
