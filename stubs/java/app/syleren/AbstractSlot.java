// Stand-in: kotlinx.coroutines internal role (AbstractSharedFlowSlot, under the names PageReader overrides) of PageReader that nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A SharedSlot whose take and free calls go by the names tryBegin and drainPages. */
public abstract class AbstractSlot extends SharedSlot {
    /** Takes the slot for a collector of pool; false when it is already taken. */
    public abstract boolean tryBegin(SharedSlotPool pool);

    /** Frees the slot and gives the suspended callers to resume once the lock is released. */
    public abstract Resumable[] drainPages(SharedSlotPool pool);

    @Override
    public final boolean allocateLocked(SharedSlotPool pool) {
        return tryBegin(pool);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit>[] freeLocked(SharedSlotPool pool) {
        return drainPages(pool);
    }
}
