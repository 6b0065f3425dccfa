// Stand-in: Play Core internal role (a zip entry's local header) of ZipLocalHeaderReader that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

/** A local file header as ZipLocalHeaderReader read it: partial while more data is needed. */
public final class ZipEntryHeader {
    public final int compressionMethod;
    public final long compressedSize;
    public final String fileName;
    public final boolean partial;
    public final boolean hasDataDescriptor;
    public final byte[] headerBytes;

    public ZipEntryHeader(int compressionMethod, long compressedSize, String fileName, boolean partial,
            boolean hasDataDescriptor, byte[] headerBytes) {
        this.compressionMethod = compressionMethod;
        this.compressedSize = compressedSize;
        this.fileName = fileName;
        this.partial = partial;
        this.hasDataDescriptor = hasDataDescriptor;
        this.headerBytes = headerBytes;
    }
}
