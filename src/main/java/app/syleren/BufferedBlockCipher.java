/*
 * Buffers input for a block cipher engine so callers may pass any length. init resets and keys the
 * engine, process hands every completed block to the engine, and finish checks that nothing is
 * left over before resetting. blockBuffer and tailSize carry state between calls, so a partial
 * block carries over from one process call to the next.
 */
package app.syleren;

/**
 * Feeds bytes of any length through a block mode: whole blocks go out as soon as they are
 * complete, the rest waits in blockBuffer (tailSize bytes of it) until more input or finish.
 * Without padding, finish accepts only input that ended on a block boundary.
 */
public class BufferedBlockCipher {
    public final CipherEngine cipher;
    public final byte[] blockBuffer;
    /** How many bytes of blockBuffer wait for the rest of their block. */
    public int tailSize;
    /** Whether a padded final block is added; this cipher adds none. */
    public boolean padding;

    public BufferedBlockCipher(CipherEngine cipher) {
        Checks.checkNotNullParameter(cipher, "cipher");
        this.cipher = cipher;
        this.blockBuffer = new byte[cipher.getBlockSize()];
        this.tailSize = 0;
        this.padding = false;
    }

    public void init(boolean encrypting, CipherParams params) {
        reset();
        this.cipher.init(encrypting, params);
    }

    /**
     * Processes length bytes of input (from its start) and writes the completed blocks to output
     * from outOff on; returns how many bytes were written.
     */
    public int process(int outOff, int length, byte[] input, byte[] output) {
        if (length < 0) {
            throw new IllegalArgumentException("Can't have a negative input length!");
        }
        int blockSize = this.blockBuffer.length;
        int inOff = 0;
        int written = 0;
        // gapLen is how many bytes complete the waiting partial block. Example with 16-byte
        // blocks, tailSize 5 and length 30: the first 11 bytes fill the buffer and one block goes
        // out, leaving 19. One more block goes out straight from input at offset 11, and the last
        // 3 bytes wait with tailSize 3. The call returns 32 if each processBlock call reports 16.
        int gapLen = blockSize - this.tailSize;
        if (length > gapLen) {
            System.arraycopy(input, inOff, this.blockBuffer, this.tailSize, gapLen);
            written += this.cipher.processBlock(0, outOff, this.blockBuffer, output);
            this.tailSize = 0;
            length -= gapLen;
            inOff += gapLen;
            // The test is strictly greater, so an exact last block is copied to the buffer and
            // processed by the check below instead.
            while (length > blockSize) {
                written += this.cipher.processBlock(inOff, outOff + written, input, output);
                length -= blockSize;
                inOff += blockSize;
            }
        }
        System.arraycopy(input, inOff, this.blockBuffer, this.tailSize, length);
        this.tailSize += length;
        if (this.tailSize == blockSize) {
            written += this.cipher.processBlock(0, outOff + written, this.blockBuffer, output);
            this.tailSize = 0;
        }
        return written;
    }

    /**
     * Writes the last block from outOff on and resets; input that did not end on a block boundary
     * throws AppException.
     */
    public int finish(int outOff, byte[] output) throws InvalidCipherException {
        try {
            // The buffer size is checked before alignment, so a short output buffer is reported
            // first; the finally block resets in either case.
            if (outOff + this.tailSize > output.length) {
                throw new AppException("output buffer too short for doFinal()");
            }
            if (this.tailSize != 0) {
                throw new AppException("data not block size aligned");
            }
            return 0;
        } finally {
            reset();
        }
    }

    public void reset() {
        java.util.Arrays.fill(this.blockBuffer, (byte) 0);
        this.tailSize = 0;
        this.cipher.reset();
    }
}
