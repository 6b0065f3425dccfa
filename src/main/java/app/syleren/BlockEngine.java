/*
 * Encrypts or decrypts single 16-byte blocks with a JDK AES cipher in ECB mode without padding.
 * init must come first: it picks the direction and builds the cipher from the key. processBlock
 * then checks both buffers and transforms exactly one block per call.
 */
package app.syleren;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The AES block engine (16-byte blocks) over the JDK's provider: one block in, one block out,
 * with no mode and no padding; the chaining is the job of the mode around it
 * (CipherFeedbackEngine).
 */
public final class BlockEngine extends AbstractCipherEngine {
    public static final int BLOCK_SIZE = 16;

    private Cipher cipher;
    private boolean encrypting;
    private byte[] key;

    @Override
    public void reset() {
        // AES in ECB without padding keeps no state between blocks.
    }

    @Override
    public void init(boolean flag, CipherParams params) {
        // Only KeyParams carries a key; anything else is rejected with its class name in the
        // message, and null with the word null.
        if (!(params instanceof KeyParams)) {
            throw new IllegalArgumentException("invalid parameter passed to AES init - " + (params == null ? null : params.getClass().getName()));
        }
        this.encrypting = flag;
        this.key = ((KeyParams) params).key;
        try {
            Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
            // AES init fails for keys other than 16, 24 or 32 bytes; that failure becomes an
            // IllegalArgumentException.
            aes.init(flag ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(this.key, "AES"));
            this.cipher = aes;
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public int processBlock(int inputOffset, int outputOffset, byte[] input, byte[] output) {
        if (this.cipher == null) {
            throw new IllegalStateException("AES engine not initialised");
        }
        // With a 20-byte input, offset 4 fits (4 + 16 = 20), but offset 5 throws.
        if (inputOffset + BLOCK_SIZE > input.length) {
            throw new AppException("input buffer too short");
        }
        if (outputOffset + BLOCK_SIZE > output.length) {
            throw new AppException("output buffer too short");
        }
        try {
            // In ECB without padding every full block comes out at once, so update returns 16.
            return this.cipher.update(input, inputOffset, BLOCK_SIZE, output, outputOffset);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getBlockSize() {
        return BLOCK_SIZE;
    }
}
