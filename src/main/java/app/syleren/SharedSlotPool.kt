package app.syleren

import kotlin.coroutines.resume

abstract class SharedSlotPool {
    /**
     * Slots are handed out round-robin starting at [nextIndex]. When every slot is in use,
     * the array is doubled in size.
     */
    protected var slots: Array<SharedSlot?>? = null
    private var allocatedCount: Int = 0
    private var nextIndex: Int = 0

    abstract fun createSlotArray(): Array<SharedSlot?>

    abstract fun createSlot(): SharedSlot

    /**
     * Returns a slot that allocateLocked accepted. Growth happens before the search, so once
     * allocatedCount is below the size there is always a free or null entry to find and the loop
     * ends.
     */
    fun acquireSlot(): SharedSlot {
        synchronized(this) {
            var slots = slots
            // create or grow the slot array
            if (slots == null) {
                slots = createSlotArray()
                this.slots = slots
            } else if (allocatedCount >= slots.size) {
                // Doubling keeps existing slots at their indexes; the new tail is null and is
                // filled lazily by createSlot. For example, 4 busy slots become an array of 8 with
                // 4 nulls.
                slots = slots.copyOf(slots.size * 2)
                this.slots = slots
            }

            var i = nextIndex
            while (true) {
                val slot = slots[i]?.apply {
                    if (allocateLocked(this@SharedSlotPool)) {
                        // found an empty slot to allocate
                        if (++i >= slots.size) i = 0
                        nextIndex = i
                        allocatedCount++
                        return this
                    }
                } ?: createSlot().apply {
                    // A null entry gets a new slot stored in place before the allocation attempt,
                    // so it is reused on later calls even if the attempt fails.
                    slots[i] = this
                    if (allocateLocked(this@SharedSlotPool)) {
                        // found an empty slot to allocate
                        if (++i >= slots.size) i = 0
                        nextIndex = i
                        allocatedCount++
                        return this
                    }
                }
                // go to next slot (with wrap-around)
                if (++i >= slots.size) i = 0
            }
        }
    }

    fun releaseSlot(slot: SharedSlot) {
        synchronized(this) {
            // When the last slot is freed, the search restarts at index 0.
            allocatedCount--
            if (allocatedCount == 0) {
                nextIndex = 0
            }
            // freeLocked runs under the lock, but the continuations it returns are resumed after
            // the lock is released, so resumed code cannot run while the pool is locked.
            slot.freeLocked(this)
        }.forEach { it?.resume(Unit) }
    }
}
