// Stand-in: library internal role (data read whole from a byte source, with its byte count) of ResponseReader that nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

public final class ByteSourceData extends SourceData {
    public final int bytesRead;
    public final byte[] bytes;

    public ByteSourceData(int bytesRead, byte[] bytes) {
        this.bytesRead = bytesRead;
        this.bytes = bytes;
    }
}
