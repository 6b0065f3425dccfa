package app.syleren

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * State flow holding a single value. Collectors get the current value first and then every
 * change, with equal consecutive values conflated.
 */
private class StateFlowImpl<T>(
    initialState: T
) : SharedSlotPool(), MutableStateFlow<T>, CancellableFlow<T> {
    /**
     * Holds NULL in place of a null T, so this value is never null and collect can use null to
     * mean "nothing emitted yet".
     */
    private val _state = atomic<Any?>(initialState ?: NULL) // T | NULL
    /**
     * Even means no update is running. Odd means one updater is notifying slots, and each update
     * that arrives meanwhile adds 2.
     */
    private var sequence = 0

    public override var value: T
        get() = NULL.unbox(_state.value)
        set(value) {
            updateState(value ?: NULL)
        }

    override suspend fun emit(value: T) {
        this.value = value
    }

    override fun createSlot() = StateFlowSlot()

    // The rest of MutableStateFlow: a state flow replays its one value and never fails to take one.
    override val replayCache: List<T>
        get() = listOf(value)

    private val subscriptions = MutableStateFlow(0)

    override val subscriptionCount: StateFlow<Int>
        get() = subscriptions

    override fun tryEmit(value: T): Boolean {
        this.value = value
        return true
    }

    override fun resetReplayCache() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }

    override fun compareAndSet(expect: T, update: T): Boolean = synchronized(this) {
        if (_state.value != (expect ?: NULL)) return false
        updateState(update ?: NULL)
        true
    }

    // Initial slot array with room for two collectors
    override fun createSlotArray(): Array<SharedSlot?> = arrayOfNulls(2)

    // ---------------------------------------------
    // implementation
    // ---------------------------------------------

    private fun updateState(newState: Any) {
        var curSequence: Int
        var curSlots: Array<SharedSlot?>?
        synchronized(this) {
            val oldState = _state.value
            // Setting a value equal to the current one wakes no collector; this is where equal
            // consecutive values are conflated.
            if (oldState == newState) return // Don't do anything if value is not changing
            _state.value = newState
            curSequence = sequence // read current sequence
            if (curSequence and 1 == 0) { // even sequence means quiescent state flow (no ongoing update)
                curSequence++ // make it odd
                sequence = curSequence
            } else { // update is already in process, notify it, and return
                // The running updater sees the changed number on its next check and makes one more
                // pass over the slots.
                sequence = curSequence + 2 // change sequence to notify, keep it odd
                return
            }
            curSlots = slots // read current slots inside of the synchronized block
        }
        // Slots are notified outside the lock. Example: an update moves sequence 0 to 1, and two
        // more during the pass make it 5. The check finds 5 != 1, loops once more, then stores 6.
        while (true) {
            // Benign race on element read from array
            curSlots?.forEach { (it as StateFlowSlot?)?.makePending() }
            // check if the value was updated again while we were updating the old one
            synchronized(this) {
                if (sequence == curSequence) { // nothing changed, we are done
                    sequence = curSequence + 1 // make sequence even again
                    return // done, updated
                }
                // reread everything for the next loop under the lock
                curSequence = sequence
                curSlots = slots
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val slot = acquireSlot() as StateFlowSlot
        subscriptions.update { it + 1 }
        try {
            val collectorJob = currentCoroutineContext()[Job]
            // Because of the null start, the first pass always emits the current value, even when
            // it is the boxed NULL.
            var oldState: Any? = null // previously emitted T!! | NULL (null -- nothing emitted yet)
            // The loop is arranged so that it starts delivering current value without waiting first
            while (true) {
                // Here the coroutine could have waited for a while to be dispatched,
                // so we use the most recent state here to ensure the best possible conflation of stale values
                val newState = _state.value
                collectorJob?.ensureActive()
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    collector.emit(NULL.unbox(newState))
                    oldState = newState
                }
                // Note: if awaitPending is cancelled, then it bails out of this loop and calls freeSlot
                if (!slot.takePending()) { // try fast-path without suspending first
                    slot.awaitPending() // only suspend for new values when needed
                }
            }
        } finally {
            // Runs on cancellation from ensureActive or awaitPending as well, so the slot is
            // always returned.
            releaseSlot(slot)
            subscriptions.update { it - 1 }
        }
    }
}
