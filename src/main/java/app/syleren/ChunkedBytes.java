/*
 * Writes a byte string as framed, chunked segments. The segments are either the given child values
 * or slices of the data of at most chunkSize bytes. encodedSize must predict the exact byte count
 * that writeTo emits.
 */
package app.syleren;

import java.io.IOException;

public final class ChunkedBytes extends ValueBase2 {
    public final ValueBase2[] children;
    public final int chunkSize;

    public ChunkedBytes(byte[] data, ValueBase2[] children) {
        super(data);
        this.children = children;
        this.chunkSize = 1000;
    }

    /**
     * No children gives EMPTY. One child returns that child's own array, not a copy. Otherwise the
     * arrays are summed into one buffer and copied in order, e.g. lengths 3 and 5 fill offsets 0–2
     * and 3–7.
     */
    public static byte[] concat(ValueBase2[] children) {
        byte[] result;
        switch (children.length) {
            case 0: return EMPTY;
            case 1: return children[0].data;
        }

        int length = 0;
        for (ValueBase2 child : children) length += child.data.length;

        result = new byte[length];
        int offset = 0;
        for (ValueBase2 child : children) {
            byte[] bytes = child.data;
            System.arraycopy(bytes, 0, result, offset, bytes.length);
            offset += bytes.length;
        }
        return result;
    }

    @Override
    public final void writeTo(CodedOutput writer, boolean explicit) throws IOException {
        writer.writeOptionalPrefix(36, explicit);
        writer.writeByte(0x80);
        // Children, when present, are written as they are, and the data is not re-split.
        if (children != null) {
            writer.writeAllHeaders(children);
        } else {
            // For 2500 bytes, the loop writes segments of 1000, 1000 and 500 bytes. Empty data
            // writes no segments, only the framing.
            for (int i = 0; i < this.data.length; ) {
                int l = Math.min(this.data.length - i, chunkSize);
                writer.writeOptionalPrefix(4, true);
                writer.writeVarint(l);
                writer.writeBytes(this.data, i, l);
                i += l;
            }
        }
        writer.writeByte(0x00);
        writer.writeByte(0x00);
    }

    @Override
    public final boolean isContainer() {
        return true;
    }

    @Override
    public final int encodedSize(boolean explicit) {
        // The fixed part is 3 bytes: the 0x80 byte and the two closing zero bytes. One more byte
        // is counted when explicit.
        int s = (explicit ? 4 : 3);
        if (children != null) {
            for (int i = 0; i < children.length; i++) s += children[i].encodedSize(true);
        } else {
            // This mirrors the writeTo loop. For 2500 bytes, i is 2 full chunks and l is 500. For
            // 2000 bytes, l is 0, so no extra segment is counted.
            int i = this.data.length / chunkSize;
            s += (i * CodedOutput.sizeWithOptionalByte(chunkSize, true));
            int l = this.data.length - i * chunkSize;
            if (l > 0)
                s += CodedOutput.sizeWithOptionalByte(l, true);
        }
        return s;
    }
}
