// Stand-in: kotlinx.coroutines internal role (sync.SemaphoreKt, the owner of createSegment and of the
// segment size) of SemaphoreSegmentFactory that nothing in the app builds or calls; here so that it compiles.
package app.syleren;

/**
 * capacity is fixed here, while kotlinx lets a system property override its segment size.
 */
public final class SemaphoreSegmentOwner {
    /** Waiter slots per segment (kotlinx's default SEGMENT_SIZE). */
    public static final int capacity = 16;

    private SemaphoreSegmentOwner() {
    }
}
