/*
 * Base for reading short fields from a ByteBuffer window, creating the shared Utf8Codec once on
 * first construction.
 */
package app.syleren;

import java.nio.ByteBuffer;

public abstract class BufferTable {
    public int cursor;
    public ByteBuffer buffer;
    public int position;
    public int size;

    public BufferTable() {
        if (Utf8Codec.defaultInstance == null) {
            Utf8Codec.defaultInstance = new Utf8Codec();
        }
    }

    /**
     * Offsets at or beyond size yield 0; others read at position plus offset.
     */
    public final int readShortField(int i) {
        return i < this.size ? this.buffer.getShort(this.position + i) : 0;
    }
}
