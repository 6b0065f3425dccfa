// Stand-in: okio internal role (okio's checkOffsetAndCount) of TimeoutSink that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

public final class Bounds {
    private Bounds() {
    }

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
