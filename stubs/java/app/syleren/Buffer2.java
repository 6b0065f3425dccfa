/*
 * Stand-in: okio Buffer role (a body already held in memory) of KeyedValue that nothing in the app builds or calls; here so that that class
 * compiles. Abstract: nothing constructs it.
 */
package app.syleren;

public abstract class Buffer2 implements BodySource {
    /** Bytes held, over the segments from head on (TimeoutSink drains them). */
    public long size;
    public BufferSegment head;
}
