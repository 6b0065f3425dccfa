package app.syleren;

import java.util.Arrays;

/**
 * Reads a zip local file header incrementally from chunks of data.
 */
public final class ZipLocalHeaderReader {

    /**
     * The buffer grows in readHeader when a header exceeds it. It never shrinks, not even when
     * takeEntry resets the other fields.
     */
    public byte[] buffer = new byte[4096];
    public int bufferPosition = 0; // how much was already read

    // the following properties are set when the file header was detected in the read data
    public int fileNameLength = -1;
    public long signature = -1;
    public boolean hasDataDescriptor = false;
    /**
     * 30 bytes is the fixed part of a local file header, before the name and extra field.
     */
    public int headerLength = 30; // minimum: fixed length fields
    public long compressedSize = -1;
    public int compressionMethod = -1;
    public String fileName = null;

    /**
     * Fills the internal buffer, up to the given position in it. Returns -1 if not enough data was present to
     * fill the buffer.
     */
    public final int fillBuffer(int minRequired, int offset, int length, byte[] data) {
        // At most minRequired - bufferPosition bytes are copied, so bytes past that point stay in
        // data. The method returns 0 when the buffer is already filled, and -1 when the whole
        // chunk was used and more is needed.
        if (bufferPosition < minRequired) {
            int bc = Math.min(length, minRequired - bufferPosition);
            System.arraycopy(data, offset, buffer, bufferPosition, bc);
            bufferPosition += bc;

            if (bufferPosition < minRequired) {
                return -1;
            } else {
                return bc;
            }
        }
        return 0;
    }

    /**
     * Reads all header like information from the zip archive at the current position. If there are too many
     * extra fields which lead to a size greater than the initial buffer size,
     * then the buffer is enlarged. Returns -1 if not all data could be read.
     */
    public final int readHeader(byte[] data, int offset, int length) {
        // The two return values add up to the bytes taken from data in this call, so the caller
        // can advance offset by the sum.
        int buffered = fillBuffer(30, offset, length, data);
        if (buffered == -1) {
            return -1;
        }

        // at the beginning, determine whether this is really a local file header
        if (signature == -1) {
            // This reads a little-endian 32-bit value from two 16-bit halves. 0x04034b50 is the
            // zip local file header signature.
            signature = (0xffffffffL & (((Objects3.readUnsignedShort(0, buffer)) | ((Objects3.readUnsignedShort(2, buffer) << 16)))));
            if (signature == 0x04034b50) {
                hasDataDescriptor = false;

                compressedSize = (0xffffffffL & (((Objects3.readUnsignedShort(18, buffer)) | ((Objects3.readUnsignedShort(20, buffer) << 16)))));
                compressionMethod = (Objects3.readUnsignedShort(8, buffer));
                fileNameLength = (Objects3.readUnsignedShort(26, buffer));
                int extraDataLength = (Objects3.readUnsignedShort(28, buffer));
                // For example, a name length of 10 and an extra length of 20 give a headerLength
                // of 60.
                headerLength = 30 + fileNameLength + extraDataLength;

                if (buffer.length < headerLength) {
                    // The size doubles until the header fits. For example, a 9000-byte header
                    // grows the 4096 buffer to 16384.
                    int nextBufferSize = buffer.length + buffer.length;
                    while (nextBufferSize < headerLength) {
                        nextBufferSize += nextBufferSize;
                    }
                    buffer = Arrays.copyOf(buffer, nextBufferSize);
                }
            } else {
                // not a local file header signature
                hasDataDescriptor = true;
            }
        }

        // read full header length
        int fullHeaderLength = fillBuffer(headerLength, offset + buffered, length - buffered, data);
        if (fullHeaderLength == -1) {
            return -1;
        }

        if (!hasDataDescriptor && fileName == null) {
            // This decodes with the platform default charset.
            fileName = new String(buffer, 30, fileNameLength);
        }

        return buffered + fullHeaderLength;
    }

    /**
     * Returns the header read so far; once the header is complete, the reader is reset.
     */
    public final ZipEntryHeader takeEntry() {
        ZipEntryHeader entry;
        // For an incomplete header the state is kept, so later chunks continue the same header.
        if (bufferPosition < headerLength) {
            entry = new ZipEntryHeader(compressionMethod, compressedSize, fileName,
                    true, hasDataDescriptor,
                    /* shorten the buffer to its actual size */ Arrays.copyOf(buffer, bufferPosition));
        } else {
            entry = new ZipEntryHeader(compressionMethod, compressedSize, fileName,
                    false, hasDataDescriptor,
                    /* shorten the buffer to its actual size */ Arrays.copyOf(buffer, headerLength));
            // The fields return to their initial values so the next readHeader starts a new
            // header.
            bufferPosition = 0;
            fileNameLength = -1;
            signature = -1;
            hasDataDescriptor = false;
            headerLength = 30;
            compressedSize = -1;
            compressionMethod = -1;
            fileName = null;
        }
        return entry;
    }
}
