/*
 * Stand-in: okio Buffer role (a body already held in memory) of KeyedValue that nothing in the app builds or calls; here so that that class
 * compiles. Abstract: nothing constructs it.
 */
package app.syleren;

public abstract class Buffer2 implements BodySource {
    /** Bytes held, over the segments from head on (TimeoutSink drains them). */
    public long size;
    public BufferSegment head;

    /**
     * The tail segment when it has room for minimumCapacity more bytes, else a new segment linked
     * in as the tail (okio's Buffer.writableSegment); the caller advances its limit and size.
     */
    public BufferSegment writableSegment(int minimumCapacity) {
        if (minimumCapacity < 1 || minimumCapacity > 8192) {
            throw new IllegalArgumentException("unexpected capacity");
        }
        if (head == null) {
            BufferSegment result = new BufferSegment();
            result.next = result;
            result.prev = result;
            head = result;
            return result;
        }
        BufferSegment tail = head.prev;
        // Only room decides here. okio also starts a new segment when it doesn't own the tail, and
        // it takes segments from its pool.
        if (tail.limit + minimumCapacity > 8192) {
            BufferSegment result = new BufferSegment();
            result.prev = tail;
            result.next = tail.next;
            tail.next.prev = result;
            tail.next = result;
            tail = result;
        }
        return tail;
    }
}
