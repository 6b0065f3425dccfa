/*
 * Computes one block of a chained HMAC output: each block is the MAC over the previous block, the
 * header bytes and a one-byte block number, finished into footer, which also supplies the previous
 * block.
 */
package app.syleren;

import java.io.Serializable;

import app.syleren.StringTable;

public final class ChunkWriter {
    public Object footer;
    public Object sink;
    public Serializable header;
    public int index;
    public int blockSize;

    public ChunkWriter() {
    }

    public ChunkWriter(final int blockSize, final int index, final String sink, final String header, final String footer) {
        this.blockSize = blockSize;
        this.sink = sink;
        this.header = header;
        this.footer = footer;
        this.index = index;
    }

    public void writeChunk() {
        // Block number is 1-based; e.g. blockSize 32 and index 64 give 64/32+1 = 3.
        int chunks = index / blockSize + 1;
        // the block counter has to fit into a single byte
        if (chunks >= 256) {
            throw new AppException(StringTable.get(2001));
        }
        int length;
        final byte[] headerBytes;
        final byte[] previousBlock;
        // At index 0 there is no previous block, so only header and counter are fed to the MAC.
        if (index != 0) {
            previousBlock = (byte[]) footer;
            length = blockSize;
            ((HmacEngine) sink).digest.update(previousBlock, 0, length);
        }
        final HmacEngine engine = (HmacEngine) sink;
        headerBytes = (byte[]) header;
        length = headerBytes.length;
        engine.digest.update(headerBytes, 0, length);
        engine.digest.updateByte((byte) chunks);
        engine.doFinal((byte[]) footer);
    }

    /**
     * True only when sink, header and footer are all set.
     */
    public boolean isComplete() {
        boolean b;
        b = true;
        if (sink != null && header != null && footer != null) {
            return b;
        }
        b = false;
        return b;
    }
}
