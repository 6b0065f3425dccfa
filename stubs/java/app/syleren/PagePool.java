// Stand-in: kotlinx.coroutines internal role (SharedFlowImpl, the pool its collector slots come from) of PageReader that nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

/** The shared flow's buffer indexes that a slot reads and moves. */
public abstract class PagePool extends SharedSlotPool {
    /** Index that a new collector starts at (SharedFlowImpl's replayIndex). */
    public long position;
    /** Lowest index that a collector still needs (SharedFlowImpl's minCollectorIndex). */
    public long limit;

    /** A collector left index oldIndex: moves the buffer on and gives the emitters to resume. */
    public abstract Resumable[] takePages(long oldIndex);
}
