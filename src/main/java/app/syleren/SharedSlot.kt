package app.syleren

import kotlin.coroutines.Continuation

/**
 * One slot of a [SharedSlotPool], held by one collector at a time. Both calls run under the
 * pool's lock.
 */
abstract class SharedSlot {
    /** Takes the slot for a collector; false when it is already taken. */
    abstract fun allocateLocked(pool: SharedSlotPool): Boolean

    /** Frees the slot and gives the suspended callers to resume once the lock is released. */
    abstract fun freeLocked(pool: SharedSlotPool): Array<Continuation<Unit>?>
}
