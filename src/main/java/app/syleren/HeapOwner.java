/*
 * A PriorityHeap subclass that adds one mutable long timestamp.
 */
package app.syleren;

public final class HeapOwner extends PriorityHeap {
    public long timestamp;
}
