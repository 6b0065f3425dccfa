/*
 * Computes SHA-256 digests: update feeds the input bytes, and doFinal writes the 32-byte result
 * into a caller's array and resets for the next message.
 */
package app.syleren;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** SHA-256 over the JDK's provider: feed with update, take the 32 bytes with doFinal. */
public final class Digest256 {
    public static final int DIGEST_LENGTH = 32;

    private final MessageDigest digest;

    public Digest256() {
        try {
            this.digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is an algorithm every Java platform must provide, so a missing provider is
            // treated as a broken runtime, not as an error the caller handles.
            throw new IllegalStateException(e);
        }
    }

    public void update(byte[] input, int offset, int length) {
        this.digest.update(input, offset, length);
    }

    /** Writes the digest into output from outOff on, resets, and gives its length. */
    public int doFinal(int outOff, byte[] output) {
        byte[] result = this.digest.digest();
        // output needs room for DIGEST_LENGTH bytes from outOff on; for example, outOff 10 needs
        // an array of at least 42 bytes, or arraycopy throws.
        System.arraycopy(result, 0, output, outOff, result.length);
        return result.length;
    }
}
