/*
 * Provides the slot that one StateFlow collector holds, along with small helpers: an atomic
 * wrapper, the NULL marker and a marker interface for cancellable flows. A slot's state moves
 * through a lock-free cycle. Allocation sets NONE. makePending turns NONE into PENDING, or resumes
 * a waiting continuation and resets the state to NONE. takePending consumes PENDING, awaitPending
 * parks the collector, and freeing sets null again.
 */
package app.syleren

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine

/** A value read and written atomically (kotlinx.atomicfu's atomic, on the JDK's AtomicReference). */
internal class AtomicValue<T>(initial: T) {
    private val ref = AtomicReference(initial)

    var value: T
        get() = ref.get()
        set(value) = ref.set(value)

    fun compareAndSet(expect: T, update: T): Boolean = ref.compareAndSet(expect, update)

    fun getAndSet(value: T): T = ref.getAndSet(value)
}

internal fun <T> atomic(initial: T): AtomicValue<T> = AtomicValue(initial)

/** Stands for null where null already means something else, such as "nothing emitted yet". */
internal object NULL {
    // Turns the marker back into null and casts anything else. This lets a flow store NULL in
    // place of a real null and get the null back on read.
    @Suppress("UNCHECKED_CAST")
    fun <T> unbox(value: Any?): T = if (value === this) null as T else value as T
}

/** A flow whose collector checks for cancellation itself, so that no operator has to add the check. */
internal interface CancellableFlow<out T> : Flow<T>

/**
 * The slot of one collector of a StateFlowImpl. Its state is null while free, NONE while the
 * collector has seen the latest value, PENDING when a new value waits for it, or the collector's
 * continuation while it is suspended waiting for one.
 */
internal class StateFlowSlot : SharedSlot() {
    private val state = AtomicReference<Any?>(null)

    override fun allocateLocked(pool: SharedSlotPool): Boolean {
        // A slot can be taken again only after freeLocked has set its state back to null.
        if (state.get() != null) return false
        state.set(NONE)
        return true
    }

    override fun freeLocked(pool: SharedSlotPool): Array<Continuation<Unit>?> {
        state.set(null)
        return arrayOf()
    }

    /** A new value was set: wakes the suspended collector, or marks the value as pending for it. */
    @Suppress("UNCHECKED_CAST")
    fun makePending() {
        // Loops because another thread can change the state between get and compareAndSet; a
        // failed swap reads the state again and retries.
        while (true) {
            val current = state.get()
            // Any state other than null, PENDING or NONE is a suspended collector's continuation.
            // It is swapped back to NONE before resume, so only the setter that wins the swap
            // resumes it, and the woken collector finds a fresh NONE.
            when {
                current == null -> return // slot is free
                current === PENDING -> return // already pending
                current === NONE -> if (state.compareAndSet(current, PENDING)) return
                else -> if (state.compareAndSet(current, NONE)) {
                    (current as CancellableContinuation<Unit>).resume(Unit)
                    return
                }
            }
        }
    }

    /** True when a value was pending; the slot goes back to NONE either way. */
    fun takePending(): Boolean = state.getAndSet(NONE) === PENDING

    /** Suspends until makePending is called; returns at once when it was called in between. */
    suspend fun awaitPending(): Unit = suspendCancellableCoroutine { cont ->
        if (!state.compareAndSet(NONE, cont)) {
            // makePending came first: the state is PENDING
            cont.resume(Unit)
        }
    }

    private companion object {
        val NONE = Any()
        val PENDING = Any()
    }
}
