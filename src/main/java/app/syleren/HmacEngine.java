/*
 * Wraps a javax.crypto Mac that is initialised once with the given key and algorithm name. Callers
 * feed data through digest's update methods and then call doFinal, which writes the tag and leaves
 * the Mac ready for the next block under the same key. An unknown algorithm or an unusable key
 * makes the constructor fail with a GeneralSecurityException.
 */
package app.syleren;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

/**
 * The keyed hash that ChunkWriter expands blocks with (HKDF-style): the running MAC is fed through
 * digest, and doFinal writes the block into the output and starts a fresh MAC under the same key.
 */
public final class HmacEngine {
    public final Hmac digest;

    public HmacEngine(String algorithm, byte[] key) throws GeneralSecurityException {
        Checks.checkNotNullParameter(algorithm, "algorithm");
        Checks.checkNotNullParameter(key, "key");
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(key, algorithm));
        this.digest = new Hmac(mac);
    }

    /** Writes the MAC of everything fed since the last call into output from index 0. */
    public final void doFinal(byte[] output) {
        try {
            // output must hold at least the Mac's length in bytes. A shorter array raises
            // ShortBufferException, which is rethrown unchecked as IllegalArgumentException.
            digest.mac.doFinal(output, 0);
        } catch (ShortBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The input side of the MAC. */
    public static final class Hmac {
        public final Mac mac;

        public Hmac(Mac mac) {
            this.mac = mac;
        }

        public final void update(byte[] input, int offset, int length) {
            mac.update(input, offset, length);
        }

        public final void updateByte(byte input) {
            mac.update(input);
        }
    }
}
