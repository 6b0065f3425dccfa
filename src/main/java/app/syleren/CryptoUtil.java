/*
 * Static helpers do the work and the instance methods delegate to them, some adding a step;
 * deriveKey, for example, hashes and then wipes. Each cipher and digest is created per call, so
 * only the SecureRandom is shared between calls. Checked provider exceptions are rethrown
 * unchecked.
 */
package app.syleren;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's symmetric crypto and encodings, all on the JDK's providers: SHA-256 digests, Base64,
 * AES-CBC for the encrypted server channel, AES-GCM for the local peer channel, random bytes.
 * Failures of the providers come out as IllegalStateException (they mean a broken platform, or a
 * key or cipher text that was tampered with).
 */
public final class CryptoUtil {
    /**
     * One generator for random bytes and for RSA key generation; SecureRandom is thread-safe, so
     * concurrent callers may share it.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * A full 16-byte tag: encryption appends it, so 10 bytes of plain text give 26 bytes out, and
     * decryption reads the last 16 bytes as the tag.
     */
    private static final int GCM_TAG_BITS = 128;

    /** SHA-256 of data. */
    public static byte[] hash(byte[] data) {
        Checks.checkNotNullParameter(data, "data");
        try {
            // A new MessageDigest per call, since instances are not thread-safe; the result is
            // always 32 bytes, even for empty input.
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Standard Base64 without line breaks. */
    public static String encode(byte[] data) {
        Checks.checkNotNullParameter(data, "data");
        return Base64.getEncoder().encodeToString(data);
    }

    /** Decodes standard Base64; line breaks and blanks around the data are ignored. */
    public static byte[] decode(String data) {
        Checks.checkNotNullParameter(data, "data");
        // Beyond the trim, the MIME decoder skips characters outside the Base64 alphabet instead
        // of failing; malformed padding still throws IllegalArgumentException, which is not caught
        // here.
        return Base64.getMimeDecoder().decode(data.trim());
    }

    /** A certificate fingerprint from the configuration (Base64 of its SHA-256) as bytes. */
    public static byte[] toBytes(String fingerprint) {
        Checks.checkNotNullParameter(fingerprint, "fingerprint");
        return decode(fingerprint);
    }

    /** A stored pin (Base64 of a SHA-256) as bytes, in the form the trust manager compares. */
    public static byte[] convert(String pin) {
        Checks.checkNotNullParameter(pin, "pin");
        return decode(pin);
    }

    /**
     * AES-GCM with a 128-bit tag: encrypts when encrypt is true, else decrypts and checks the
     * tag (a failed check throws IllegalStateException). The nonce is 12 bytes.
     */
    public static byte[] transform(boolean encrypt, byte[] data, byte[] key, byte[] nonce) {
        Checks.checkNotNullParameter(data, "data");
        Checks.checkNotNullParameter(key, "key");
        Checks.checkNotNullParameter(nonce, "nonce");
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Each call makes a new Cipher, so the provider's guard against reusing a key and
            // nonce for encryption never sees a repeat; callers must give every encryption a fresh
            // nonce.
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(GCM_TAG_BITS, nonce));
            // When decrypting, a tag mismatch raises AEADBadTagException, a
            // GeneralSecurityException, and no plain text is returned.
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] generateRandomBytes(int length) {
        // A negative length throws NegativeArraySizeException; zero gives an empty array.
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    public final byte[] randomBytes(int length) {
        return generateRandomBytes(length);
    }

    /**
     * A new RSA key pair of a connection's app keys (the gateway's own key is RSA, too): first the
     * private key (PKCS#8), second the public key (X.509), both encoded.
     */
    public final kotlin.Pair<byte[], byte[]> generateKeyPair() {
        try {
            java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048, RANDOM);
            java.security.KeyPair pair = generator.generateKeyPair();
            return new kotlin.Pair<>(pair.getPrivate().getEncoded(), pair.getPublic().getEncoded());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * AES-CBC with PKCS#7 padding under key (16 bytes) and iv (16 bytes): encrypts when encrypt is
     * true, else decrypts.
     */
    public final byte[] aesCrypt(boolean encrypt, byte[] data, byte[] key, byte[] iv) {
        Checks.checkNotNullParameter(data, "data");
        Checks.checkNotNullParameter(key, "key");
        Checks.checkNotNullParameter(iv, "iv");
        try {
            // The JDK names PKCS#7 padding for AES PKCS5Padding. Encryption always adds 1 to 16
            // bytes, so 20 bytes give 32 and 16 bytes also give 32. Decryption strips the padding
            // and throws BadPaddingException, wrapped below, when the padding is malformed.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The provider accepts AES keys of 16, 24 or 32 bytes and needs a 16-byte iv; other
            // lengths throw, and the exception is wrapped below.
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** SHA-256 of data, as pinned for certificates and their public keys. */
    public final byte[] digest(byte[] data) {
        return hash(data);
    }

    public final String encodeBase64(byte[] data) {
        return encode(data);
    }

    /** Overwrites secret bytes with zeros so they don't linger in memory. */
    public final void wipe(byte[] secret) {
        // Null is ignored, so this can be called on a field that was already cleared.
        if (secret != null) {
            Arrays.fill(secret, (byte) 0);
        }
    }

    /**
     * The database key for a password: SHA-256 of its UTF-8 bytes. The password bytes are wiped
     * afterwards, so only the key survives.
     */
    public final byte[] deriveKey(byte[] password) {
        Checks.checkNotNullParameter(password, "password");
        byte[] key = hash(password);
        // The caller's array comes back filled with zeros, so it must not be read again; only the
        // 32-byte hash remains.
        wipe(password);
        return key;
    }

    /** An AES key given as Base64 in the configuration. */
    public final SecretKey decodeKey(String key) {
        Checks.checkNotNullParameter(key, "key");
        // The key length is whatever the Base64 decodes to; it is checked only when a cipher is
        // initialized with the key.
        return new SecretKeySpec(decode(key), "AES");
    }

    /** AES-GCM encryption of plainText under key with the given nonce. */
    public final byte[] encrypt(SecretKey key, byte[] nonce, byte[] plainText) {
        Checks.checkNotNullParameter(key, "key");
        return transform(true, plainText, key.getEncoded(), nonce);
    }
}
