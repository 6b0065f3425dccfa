/*
 * Array-backed binary min-heap of HeapNode entries. Each node records its own array index and its
 * owning heap, which lets remove locate it directly. insert appends at the end and sifts up, while
 * removeAt moves the last entry into the freed slot and sifts it up or down. The element count
 * lives in a volatile field that is changed only through sizeUpdater. peek and remove lock on the
 * heap itself; insert and removeAt take no lock of their own.
 */
package app.syleren;

import guard.StringLookup;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class PriorityHeap {
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(PriorityHeap.class, StringLookup.get(2054));
    // Accessed by name through sizeUpdater.
    private volatile int _size$volatile;
    /**
     * Slots from the current size onward are null, and each parent compares no greater than its
     * children.
     */
    public HeapNode[] items;

    public final void insert(HeapNode heapNode) {
        // Only a HeapOwner (the delayed-task queue) may act as the heap, so this cast fails for any other subclass.
        heapNode.setHeap((HeapOwner) this);
        HeapNode[] heapNodeArr = this.items;
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = sizeUpdater;
        if (heapNodeArr == null) {
            // Created on the first insert with room for four nodes.
            heapNodeArr = new HeapNode[4];
            this.items = heapNodeArr;
        } else if (atomicIntegerFieldUpdater.get(this) >= heapNodeArr.length) {
            // A full array doubles, so 4 slots become 8 when the fifth node arrives.
            Object copyOf = Arrays.copyOf(heapNodeArr, atomicIntegerFieldUpdater.get(this) * 2);
            Checks.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            heapNodeArr = (HeapNode[]) copyOf;
            this.items = heapNodeArr;
        }
        int i = atomicIntegerFieldUpdater.get(this);
        atomicIntegerFieldUpdater.set(this, i + 1);
        heapNodeArr[i] = heapNode;
        heapNode.index = i;
        siftUp(i);
    }

    public final HeapNode peek() {
        HeapNode heapNode;
        synchronized (this) {
            HeapNode[] heapNodeArr = this.items;
            // Yields the minimum, or null when the heap is empty, because removed slots are
            // nulled.
            heapNode = heapNodeArr != null ? heapNodeArr[0] : null;
        }
        return heapNode;
    }

    public final void remove(HeapNode heapNode) {
        synchronized (this) {
            // A removed node has its heap cleared, so removing it twice does nothing.
            if (heapNode.getHeap() != null) {
                removeAt(heapNode.index);
            }
        }
    }

    public final HeapNode removeAt(int i) {
        HeapNode[] heapNodeArr = this.items;
        Checks.checkNotNull(heapNodeArr);
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = sizeUpdater;
        // Decrementing first makes the size index the last occupied slot, which is where the
        // returned node ends up.
        atomicIntegerFieldUpdater.set(this, atomicIntegerFieldUpdater.get(this) - 1);
        siftDown:
        if (i < atomicIntegerFieldUpdater.get(this)) {
            // Moves the last node into the hole, leaving the node being removed in the old last
            // slot.
            swap(i, atomicIntegerFieldUpdater.get(this));
            int i2 = (i - 1) / 2;
            if (i > 0) {
                HeapNode heapNode = heapNodeArr[i];
                Checks.checkNotNull(heapNode);
                HeapNode heapNode2 = heapNodeArr[i2];
                Checks.checkNotNull(heapNode2);
                // A moved node that beats its parent can only need to rise, so the downward pass
                // is skipped.
                if (heapNode.compareTo(heapNode2) < 0) {
                    swap(i, i2);
                    siftUp(i2);
                    break siftDown;
                }
            }
            while (true) {
                // Children of i sit at 2i+1 and 2i+2; for example, index 1 has children 3 and 4.
                int i3 = (i * 2) + 1;
                if (i3 >= atomicIntegerFieldUpdater.get(this)) {
                    break;
                }
                HeapNode[] heapNodeArr2 = this.items;
                Checks.checkNotNull(heapNodeArr2);
                int i4 = i3 + 1;
                if (i4 < atomicIntegerFieldUpdater.get(this)) {
                    HeapNode heapNode3 = heapNodeArr2[i4];
                    Checks.checkNotNull(heapNode3);
                    HeapNode heapNode4 = heapNodeArr2[i3];
                    Checks.checkNotNull(heapNode4);
                    if (heapNode3.compareTo(heapNode4) < 0) {
                        // Takes the smaller child so that the swap keeps both subtrees ordered.
                        i3 = i4;
                    }
                }
                HeapNode heapNode5 = heapNodeArr2[i];
                Checks.checkNotNull(heapNode5);
                HeapNode heapNode6 = heapNodeArr2[i3];
                Checks.checkNotNull(heapNode6);
                // Stops once the node is no larger than its smaller child; ties do not swap.
                if (heapNode5.compareTo(heapNode6) <= 0) {
                    break;
                }
                swap(i, i3);
                i = i3;
            }
        }
        HeapNode heapNode7 = heapNodeArr[atomicIntegerFieldUpdater.get(this)];
        Checks.checkNotNull(heapNode7);
        // A cleared heap reference marks the node as no longer queued, which remove checks.
        heapNode7.setHeap(null);
        heapNode7.index = -1;
        // Keeps the slot past the end null and drops the heap's reference to the node.
        heapNodeArr[atomicIntegerFieldUpdater.get(this)] = null;
        return heapNode7;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            HeapNode[] heapNodeArr = this.items;
            Checks.checkNotNull(heapNodeArr);
            // Parent index: nodes 3 and 4 both map to 1.
            int i2 = (i - 1) / 2;
            Comparable comparable = heapNodeArr[i2];
            Checks.checkNotNull(comparable);
            HeapNode heapNode = heapNodeArr[i];
            Checks.checkNotNull(heapNode);
            // Equal keys stop the climb, so a new node never passes an equal one already present.
            if (comparable.compareTo(heapNode) <= 0) {
                return;
            }
            swap(i, i2);
            i = i2;
        }
    }

    public final void swap(int i, int i2) {
        HeapNode[] heapNodeArr = this.items;
        Checks.checkNotNull(heapNodeArr);
        HeapNode heapNode = heapNodeArr[i2];
        Checks.checkNotNull(heapNode);
        HeapNode heapNode2 = heapNodeArr[i];
        Checks.checkNotNull(heapNode2);
        heapNodeArr[i] = heapNode;
        heapNodeArr[i2] = heapNode2;
        // Each node's index field follows its slot, so remove can pass it straight to removeAt.
        heapNode.index = i;
        heapNode2.index = i2;
    }
}
