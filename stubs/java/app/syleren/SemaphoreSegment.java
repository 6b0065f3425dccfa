// Stand-in: kotlinx.coroutines internal role (sync.SemaphoreSegment, package-private in the served jar) that
// SemaphoreSegmentFactory creates and that nothing in the app builds or calls; here so that it compiles.
package app.syleren;

import java.util.concurrent.atomic.AtomicReferenceArray;

/** One segment of a semaphore's waiter queue: its id, the segment before it and its waiter slots. */
public final class SemaphoreSegment {
    public final long id;
    public volatile SemaphoreSegment prev;
    public final int pointers;
    public final AtomicReferenceArray acquirers = new AtomicReferenceArray(SemaphoreSegmentOwner.capacity);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
