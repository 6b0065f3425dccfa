/*
 * Reads one entry, chosen by tableOffset, out of a vector of tables inside the source's primary
 * table, and from that entry a vector of ints. The buffer links everything with 32-bit offsets
 * relative to where they are stored, and each table has a slot list giving field positions.
 * getTable finds the entry and points a per-thread TableCache at it. getCount and getOffsetAt then
 * read the int vector found through the entry's slot 16, and toString prints the slot-4 value and
 * every vector element in hex. A table returned by getTable stays valid only until the next
 * getTable call on the same thread.
 */
package app.syleren;

import java.nio.ByteBuffer;

public final class FlatTableReader {
    /**
     * Holds one TableCache per thread, created on first use and re-pointed by every getTable call
     * instead of a new object being allocated.
     */
    public static final ThreadLocal bufferCache = new ThreadLocal<>();
    public volatile int bufferOffset = 0;
    public final EmptyStateBinding source;
    public final int tableOffset;

    public FlatTableReader(EmptyStateBinding emptyStateBinding, int i) {
        this.source = emptyStateBinding;
        this.tableOffset = i;
    }

    /**
     * Returns element i of the int vector. The slot holds an offset relative to itself, the vector
     * starts at that target with a 4-byte length, and elements follow 4 bytes apart. For a vector
     * at 200, i = 2 reads the int at 212. The index is not checked against getCount, and 0 is
     * returned when the slot is absent.
     */
    public final int getOffsetAt(int i) {
        int __offset;
        BufferTable table = getTable();
        __offset = table.readShortField(16);
        if (__offset == 0) {
            return 0;
        }
        ByteBuffer byteBuffer = table.buffer;
        int i2 = table.cursor + __offset;
        int i3 = byteBuffer.getInt(i2) + i2;
        return byteBuffer.getInt((i * 4) + i3 + 4);
    }

    /**
     * The element count is the int stored at the start of the vector; an absent slot counts as 0.
     */
    public final int getCount() {
        int __offset;
        BufferTable table = getTable();
        __offset = table.readShortField(16);
        if (__offset == 0) {
            return 0;
        }
        int i = table.cursor + __offset;
        int i2 = table.buffer.getInt(i) + i;
        return table.buffer.getInt(i2);
    }

    public final TableCache getTable() {
        ThreadLocal threadLocal;
        int __offset;
        threadLocal = bufferCache;
        TableCache tableCache = (TableCache) threadLocal.get();
        // The first call on a thread creates the cache and stores it for later calls.
        if (tableCache == null) {
            tableCache = new TableCache();
            threadLocal.set(tableCache);
        }
        BufferTable table = (FontTable) this.source.primary;
        __offset = table.readShortField(6);
        // When the primary table has no slot 6, the thread's cache is returned without being
        // re-pointed.
        if (__offset == 0) {
            return tableCache;
        }
        int i = table.cursor + __offset;
        // The +4 skips the vector's length word. With the vector at 100 and tableOffset 2, the
        // entry offset is read at 100 + 4 + 8 = 112.
        int i2 = table.buffer.getInt(i) + i + 4;
        int i3 = (this.tableOffset * 4) + i2;
        // That entry stores an offset relative to itself, which gives the table start.
        int i4 = table.buffer.getInt(i3) + i3;
        ByteBuffer byteBuffer = table.buffer;
        tableCache.buffer = byteBuffer;
        if (byteBuffer != null) {
            tableCache.cursor = i4;
            // The table's slot list lies behind it by the signed int stored at the table start,
            // and its first short is recorded as size.
            int vtableStart = tableCache.position = i4 - byteBuffer.getInt(i4);
            tableCache.size = tableCache.buffer.getShort(vtableStart);
        } else {
            tableCache.cursor = 0;
            tableCache.position = 0;
            tableCache.size = 0;
        }
        return tableCache;
    }

    @Override
    public final String toString() {
        int __offset;
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(app.syleren.StringTable.get(1032));
        BufferTable table = getTable();
        __offset = table.readShortField(4);
        // Prints the slot-4 int in hex, or 0 when that slot is absent.
        sb.append(Integer.toHexString(__offset != 0 ? table.buffer.getInt(table.cursor + __offset) : 0));
        sb.append(", codepoints:");
        int count = getCount();
        // Each getOffsetAt call runs getTable again, re-pointing the shared cache every time.
        for (int i = 0; i < count; i++) {
            sb.append(Integer.toHexString(getOffsetAt(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
