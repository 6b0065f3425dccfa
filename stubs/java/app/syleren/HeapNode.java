package app.syleren;

/*
 * Stand-in: kotlinx.coroutines internal role (ThreadSafeHeapNode, the delayed task of an event loop) of
 * PriorityHeap that nothing in the app builds or calls; here so that PriorityHeap compiles.
 */
public abstract class HeapNode implements Comparable {
    /** Slot in the heap's array; -1 when the node is in no heap. */
    public int index = -1;
    private PriorityHeap heap;

    public PriorityHeap getHeap() {
        return this.heap;
    }

    public void setHeap(PriorityHeap heap) {
        this.heap = heap;
    }
}
