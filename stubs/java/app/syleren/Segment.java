package app.syleren;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/*
 * Stand-in: kotlinx.coroutines internal role (LockFreeTaskQueueCore, one ring segment of the task queue)
 * of LockFreeQueue that nothing in the app builds or calls; here so that LockFreeQueue compiles. One
 * growing segment under a lock instead of a lock-free ring: it never asks to move on (tryAddLast gives
 * 0, or 2 once closed). The state word keeps the head count in its low 30 bits and the tail count in the
 * next 30, as LockFreeQueue.size reads them.
 */
public final class Segment {
    public static final AtomicLongFieldUpdater STATE_UPDATER = AtomicLongFieldUpdater.newUpdater(Segment.class, "state");
    /** Marks a used-up segment (never given here). */
    public static final Object REMOVED = new Object();
    private static final long MASK = 0x3fffffffL;

    private volatile long state;
    private final ArrayDeque items;
    private boolean closed;

    public Segment(int capacity, boolean singleConsumer) {
        // singleConsumer is ignored and capacity only presizes the deque, unlike
        // LockFreeTaskQueueCore, whose fixed ring freezes when full and whose removal depends on
        // singleConsumer.
        this.items = new ArrayDeque(capacity);
    }

    public synchronized int tryAddLast(Object element) {
        if (this.closed) {
            return 2;
        }
        this.items.addLast(element);
        long s = this.state;
        long tail = ((s >> 30) + 1) & MASK;
        STATE_UPDATER.set(this, (tail << 30) | (s & MASK));
        return 0;
    }

    public synchronized Object removeFirstOrNull() {
        Object first = this.items.pollFirst();
        if (first != null) {
            long s = this.state;
            long head = (s + 1) & MASK;
            STATE_UPDATER.set(this, (s & (MASK << 30)) | head);
        }
        return first;
    }

    public synchronized boolean close() {
        this.closed = true;
        return true;
    }

    public Segment nextSegment() {
        return this;
    }
}
