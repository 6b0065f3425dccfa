/*
 * Queue built from a chain of Segments, with CUR_UPDATER pointing at the one in use, first created
 * with capacity 8. Each operation works on the current segment. When that segment reports it is
 * done, the operation advances the pointer to the next segment by compare-and-set and tries again.
 */
package app.syleren;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue {
    public static final AtomicReferenceFieldUpdater CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class,
            strings.StringLookup.lookup(1928));
    // Accessed by name through CUR_UPDATER.
    private volatile Object _cur$volatile = new Segment(8, false);

    public final boolean addLast(Object obj) {
        while (true) {
            Segment segment = (Segment) CUR_UPDATER.get(this);
            int tryAddLast = segment.tryAddLast(obj);
            // 0 means added, 1 means move to the next segment and retry, and 2 means the element
            // is refused; any other result simply retries.
            if (tryAddLast == 0) {
                return true;
            }
            if (tryAddLast == 1) {
                Segment next = segment.nextSegment();
                // The loop ends once this thread advances the pointer or sees that another thread
                // already moved it past this segment.
                while (!CUR_UPDATER.compareAndSet(this, segment, next) && CUR_UPDATER.get(this) == segment) {
                }
            } else if (tryAddLast == 2) {
                return false;
            }
        }
    }

    public final void close() {
        while (true) {
            Segment segment = (Segment) CUR_UPDATER.get(this);
            if (segment.close()) {
                return;
            }
            Segment next = segment.nextSegment();
            while (!CUR_UPDATER.compareAndSet(this, segment, next) && CUR_UPDATER.get(this) == segment) {
            }
        }
    }

    public final int size() {
        Segment segment = (Segment) CUR_UPDATER.get(this);
        long state = Segment.STATE_UPDATER.get(segment);
        // Difference of the two 30-bit counters packed into the state word.
        return (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state) & 0x3fffffff;
    }

    public final Object removeFirstOrNull() {
        while (true) {
            Segment segment = (Segment) CUR_UPDATER.get(this);
            Object removeFirstOrNull = segment.removeFirstOrNull();
            if (removeFirstOrNull != Segment.REMOVED) {
                return removeFirstOrNull;
            }
            Segment next = segment.nextSegment();
            while (!CUR_UPDATER.compareAndSet(this, segment, next) && CUR_UPDATER.get(this) == segment) {
            }
        }
    }
}
