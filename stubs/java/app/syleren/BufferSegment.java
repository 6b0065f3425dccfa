// Stand-in: okio internal role (okio's Segment, one piece of a Buffer2's circular list) of TimeoutSink and InflaterSource that nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

/** Bytes data[pos, limit) of a buffer, linked to its neighbours. */
public final class BufferSegment {
    public final byte[] data;
    public int pos;
    public int limit;
    public BufferSegment next;
    public BufferSegment prev;

    public BufferSegment() {
        this.data = new byte[8192];
    }

    /** Unlinks this segment and returns the one after it, or null if it was the only one. */
    public BufferSegment pop() {
        BufferSegment result = next != this ? next : null;
        if (prev != null) {
            prev.next = next;
        }
        if (next != null) {
            next.prev = prev;
        }
        next = null;
        prev = null;
        return result;
    }
}
