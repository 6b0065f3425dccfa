// Stand-in: okio internal role (okio's SegmentPool) of TimeoutSink and InflaterSource that nothing in the app builds or calls; here so that those classes compile. Keeps no pool: a recycled segment is left to the collector.
package app.syleren;

public final class SegmentPool {
    private SegmentPool() {
    }

    public static void recycle(BufferSegment segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException("segment still linked");
        }
    }
}
