/*
 * Wraps a block cipher in a chaining mode. Before encryption, each plaintext block is XORed with
 * the previous ciphertext block, or with the IV for the first block. After decryption, each block
 * is XORed with the previous ciphertext. init loads or zeroes the IV and calls reset, which copies
 * the IV into feedback. processBlock then updates feedback on every block, so blocks must be
 * processed in order after init.
 */
package app.syleren;

import java.util.Arrays;

public final class CipherFeedbackEngine extends AbstractCipherEngine {
    public boolean encrypting;
    public final CipherEngine engine;
    public final int blockSize;
    public final byte[] iv;
    /**
     * Chaining state: the last ciphertext block, or the IV right after reset. When decrypting it
     * swaps roles with tempBuffer.
     */
    public byte[] feedback;
    public byte[] tempBuffer;

    public CipherFeedbackEngine(CipherEngine engine) {
        this.engine = engine;
        this.blockSize = engine.getBlockSize();
        this.iv = new byte[blockSize];
        this.feedback = new byte[blockSize];
        this.tempBuffer = new byte[blockSize];
    }

    @Override
    public final void reset() {
        byte[] initialVector = this.iv;
        System.arraycopy(initialVector, 0, this.feedback, 0, initialVector.length);
        Arrays.fill(tempBuffer, (byte) 0);
        this.engine.reset();
    }

    @Override
    public final void init(boolean encrypt, CipherParams params) {
        boolean wasEncrypting = this.encrypting;
        this.encrypting = encrypt;
        // A ByteCopyWrapper carries the IV plus the real key parameters. Its data must be exactly
        // one block long, and only the wrapped params reach the underlying engine.
        if (params instanceof ByteCopyWrapper) {
            ByteCopyWrapper wrapper = (ByteCopyWrapper) params;
            byte[] data = wrapper.data;
            if (data.length != blockSize)
                throw new IllegalArgumentException(app.syleren.StringTable.get(77));
            System.arraycopy(data, 0, iv, 0, data.length);
            params = wrapper.wrapped;
        } else {
            Arrays.fill(iv, (byte) 0);
        }
        reset();
        // With null params the engine keeps its old key, so only the IV is reset and the direction
        // may not change.
        if (params != null) {
            engine.init(encrypt, params);
        } else {
            if (wasEncrypting != encrypt) {
                throw new IllegalArgumentException("cannot change encrypting state without providing key.");
            }
        }
    }

    @Override
    public final int processBlock(int inOff, int outOff, byte[] in, byte[] out) {
        if (this.encrypting) {
            if (inOff + this.blockSize > in.length) {
                throw new AppException("input buffer too short");
            }
            for (int index = 0; index < this.blockSize; index++) {
                this.feedback[index] = (byte) (this.feedback[index]
                        ^ in[inOff + index]);
            }
            // The XORed feedback is encrypted into out, and that ciphertext becomes the feedback
            // for the next block.
            int written = this.engine.processBlock(0, outOff, this.feedback, out);
            System.arraycopy(out, outOff, this.feedback, 0, this.feedback.length);
            return written;
        } else {
            if (inOff + this.blockSize > in.length) {
                throw new AppException("input buffer too short");
            }
            // Saved first because this ciphertext is the next block's feedback, and the copy
            // survives even if out overlaps in.
            System.arraycopy(in, inOff, this.tempBuffer, 0,
                    this.blockSize);
            int written = this.engine.processBlock(inOff, outOff, in, out);
            for (int index = 0; index < this.blockSize; index++) {
                out[outOff + index] = (byte) (out[outOff + index]
                        ^ this.feedback[index]);
            }
            // Swapping the arrays makes the saved ciphertext the new feedback without a copy, and
            // the old feedback array is reused as scratch space.
            byte[] temp = this.feedback;
            this.feedback = this.tempBuffer;
            this.tempBuffer = temp;

            return written;
        }
    }

    @Override
    public final int getBlockSize() {
        return this.engine.getBlockSize();
    }
}
