/*
 * Top-level functions for sealing and opening messages exchanged with other apps. A sender reads
 * the peer's key with base64stringToPublicKey and seals with encrypt; the receiver opens with
 * decrypt, using the private key from getRsaKeyPairFromKeyStore. encrypt and decrypt must keep the
 * same byte layout and parameter specs, since each only reverses what the other does. No state is
 * shared between calls apart from the constant specs, and each sealing makes its own content key
 * and IV.
 */
package app.syleren

import android.util.Base64
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec

// The encryption of the data exchange with other apps. A message is too long for RSA alone, so
// it is sealed with a fresh AES-256-GCM key, and that key with the receiver's RSA key
// (OAEP, SHA-256, MGF1 SHA-1 as the platform key store supports it). The text that goes over is
// Base64 of: length of the wrapped key (4 bytes), the wrapped key, the 12-byte IV, the ciphertext.

private const val GCM_IV_LENGTH = 12
/**
 * A 128-bit tag adds 16 bytes to each ciphertext, so 10 bytes of data seal to 26.
 */
private const val GCM_TAG_BITS = 128
/**
 * Both sides pass this same spec explicitly; if the two ends used different digests, unwrapping
 * the content key would fail.
 */
private val OAEP = OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)

/** The app's own exchange key pair from the platform key store (made on first use). */
fun getRsaKeyPairFromKeyStore(): RsaKeyPair = KeyProvider.instance.loadKeyPair()

/** Reads another app's public key as it sends it: Base64 of the X.509 encoding. */
fun base64stringToPublicKey(encodedKey: String): PublicKey {
    try {
        val bytes = Base64.decode(encodedKey.trim(), Base64.DEFAULT)
        return KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(bytes))
    } catch (e: GeneralSecurityException) {
        // Key-parsing failures leave as IllegalArgumentException, the same type Base64.decode
        // throws for bad input, so callers see one exception type.
        throw IllegalArgumentException(e)
    }
}

/** Seals data for the owner of publicKey. */
@Throws(CryptoException::class)
fun encrypt(data: ByteArray, publicKey: PublicKey): String {
    try {
        val keyGenerator = KeyGenerator.getInstance("AES")
        keyGenerator.init(256)
        val contentKey = keyGenerator.generateKey()
        // Because every message gets a fresh key, the random IV is never reused under the same
        // key.
        val iv = ByteArray(GCM_IV_LENGTH).also { SecureRandom().nextBytes(it) }
        val aes = Cipher.getInstance("AES/GCM/NoPadding")
        aes.init(Cipher.ENCRYPT_MODE, contentKey, GCMParameterSpec(GCM_TAG_BITS, iv))
        val ciphertext = aes.doFinal(data)
        val rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
        rsa.init(Cipher.ENCRYPT_MODE, publicKey, OAEP)
        val wrappedKey = rsa.doFinal(contentKey.encoded)
        val out = ByteBuffer.allocate(4 + wrappedKey.size + iv.size + ciphertext.size)
        // ByteBuffer writes the length big-endian, and decrypt reads it in the same default order.
        // With a 2048-bit RSA key the wrapped key is 256 bytes, so 10 bytes of data make 4 + 256 +
        // 12 + 26 = 298 bytes, which NO_WRAP Base64 turns into a single 400-character line.
        out.putInt(wrappedKey.size).put(wrappedKey).put(iv).put(ciphertext)
        return Base64.encodeToString(out.array(), Base64.NO_WRAP)
    } catch (e: GeneralSecurityException) {
        throw CryptoException(e)
    }
}

/** Opens what another app sealed for us with [encrypt]; a broken message throws CryptoException. */
@Throws(CryptoException::class)
fun decrypt(message: String, privateKey: PrivateKey): String {
    try {
        val input = ByteBuffer.wrap(Base64.decode(message.trim(), Base64.DEFAULT))
        val wrappedLength = input.int
        // The length must be positive and must leave room for the 12-byte IV. The ciphertext may
        // still be empty at this point; one shorter than the tag, or with any altered byte, fails
        // in doFinal and leaves as CryptoException.
        if (wrappedLength <= 0 || wrappedLength > input.remaining() - GCM_IV_LENGTH) {
            throw CryptoException("malformed exchange message")
        }
        val wrappedKey = ByteArray(wrappedLength).also { input.get(it) }
        val iv = ByteArray(GCM_IV_LENGTH).also { input.get(it) }
        val ciphertext = ByteArray(input.remaining()).also { input.get(it) }
        val rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
        rsa.init(Cipher.DECRYPT_MODE, privateKey, OAEP)
        val contentKey = SecretKeySpec(rsa.doFinal(wrappedKey), "AES")
        val aes = Cipher.getInstance("AES/GCM/NoPadding")
        aes.init(Cipher.DECRYPT_MODE, contentKey, GCMParameterSpec(GCM_TAG_BITS, iv))
        // The plaintext is read as UTF-8, so data comes back unchanged only if it was UTF-8 text
        // before encrypt.
        return String(aes.doFinal(ciphertext), Charsets.UTF_8)
    } catch (e: GeneralSecurityException) {
        throw CryptoException(e)
    } catch (e: IllegalArgumentException) {
        // Not Base64 at all.
        throw CryptoException(e)
    } catch (e: java.nio.BufferUnderflowException) {
        // Shorter than its own header says.
        throw CryptoException(e)
    }
}
