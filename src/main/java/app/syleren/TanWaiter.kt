/*
 * Suspends a coroutine until the next push reaches the push manager. awaitNextTan adds a handler
 * to the manager's handlers that resumes the wait, and the finally block removes that handler
 * again, however the wait ends. TanWaiter is the suspend interface that callers wait through.
 */
package app.syleren

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Waits for the TAN that an activation sends by push (OnlineBankingCredentialsViewModel after an activation
 * that GiroExpress asked for): ConfigStore, as ViewModelFactory2 7 passes it.
 */
interface TanWaiter {
    suspend fun waitForTan()
}

/**
 * Suspends until the next new-TAN push: while the wait is registered among the push manager's
 * handlers, that push is handed to it instead of showing a notification. The handler is taken out
 * again once the wait ends, also when it is cancelled.
 */
suspend fun PushNotificationManager.awaitNextTan() {
    var handler: NotificationHandler? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val waiting = object : NotificationHandler {
                override fun onPushReceived() {
                    // The check keeps a second push, or a push that comes after cancellation, from
                    // resuming the continuation twice, which would throw.
                    if (continuation.isActive) continuation.resume(Unit)
                }
            }
            handler = waiting
            handlers.add(waiting)
        }
    } finally {
        handler?.let { handlers.remove(it) }
    }
}
