/*
 * Reads where the root table of a little-endian flatbuffer starts and where its vtable sits. Field
 * lookups then use cursor, position and size.
 */
package app.syleren;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The root table of the emoji font's metadata, a flatbuffer. cursor is the table's start,
 * position and size describe its vtable, so readShortField finds the offset of a field and 0 for
 * an absent one. Field 6 is the vector of codepoint entries that the font binding reads.
 */
public final class FontTable extends BufferTable {

    /**
     * The buffer's first int, at its current position, is the offset of the root table; the
     * table's first int points back to its vtable, whose first short is the vtable's size.
     */
    public FontTable(ByteBuffer buffer) {
        Checks.checkNotNullParameter(buffer, "buffer");
        // Flatbuffers are little-endian whatever the platform order is.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        this.buffer = buffer;
        // The root offset is relative to the buffer's position. Example: at position 0, a first
        // int of 12 puts the table at 12.
        this.cursor = buffer.getInt(buffer.position()) + buffer.position();
        // The table's first int is subtracted from the table start. Example: the int 8 read at 12
        // puts the vtable at 4, whose first short then becomes size.
        this.position = this.cursor - buffer.getInt(this.cursor);
        this.size = buffer.getShort(this.position);
    }
}
