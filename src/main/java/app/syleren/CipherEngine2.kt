/*
 * Wraps and unwraps a key under a password-derived AES key and chooses the route by the runtime
 * type of keyInput; only Argon2 input is handled, and every other type throws. process calls
 * deriveKey for a fresh key on each call and clears it in the finally block whatever the outcome,
 * so the class keeps no key or cipher between calls.
 */
package app.syleren

import org.bouncycastle.crypto.generators.Argon2BytesGenerator
import org.bouncycastle.crypto.params.Argon2Parameters
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Wraps and unwraps the database key for SyleRenUnlocker: the AES key is derived with Argon2id
 * from the password material (data) and the stored salt, and the key input's bytes are encrypted
 * or decrypted with it in AES-CBC under the stored IV.
 */
class CipherEngine2 : CertificateStore {

    fun process(encrypt: Boolean, keyInput: Any, data: ByteArray): ByteArray {
        return when (keyInput) {
            is ArgonDeviceBindingInputData -> {
                val key = deriveKey(data, keyInput.argonSalt)
                try {
                    // A new Cipher is made on every call and initialised with the stored IV in
                    // either direction, so decrypting with the same password, salt and IV returns
                    // exactly the bytes that encrypting produced.
                    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                    cipher.init(
                        if (encrypt) Cipher.ENCRYPT_MODE else Cipher.DECRYPT_MODE,
                        SecretKeySpec(key, "AES"),
                        IvParameterSpec(keyInput.argonPasswordAesIv),
                    )
                    cipher.doFinal(keyInput.input)
                } catch (e: javax.crypto.BadPaddingException) {
                    // A key made from another password leaves no valid padding: the wrong password,
                    // fatal so that AuthGateway.executeUnlock hands it on to the login's counter.
                    throw StorageException(WRONG_PASSWORD, true, "Wrong password")
                } finally {
                    // The derived key is only needed for this one operation.
                    key.fill(0)
                }
            }
            // The older parameters were wrapped for the device key held by the app shield, whose
            // native side is not part of this build, so they cannot be unwrapped here; the
            // unlocker turns this into a failed unlock.
            is WrappedKeyParams -> throw IllegalStateException("The device-bound key cannot be unwrapped")
            else -> throw IllegalArgumentException("Unknown key input " + keyInput.javaClass.name)
        }
    }

    private fun deriveKey(password: ByteArray, salt: ByteArray): ByteArray {
        // Argon2id version 1.3 runs 3 passes over 64 MiB (65536 KB) in one lane. Changing any of
        // these values, or the salt, yields a different key, so inputs wrapped before the change
        // would no longer decrypt to the same bytes.
        val params = Argon2Parameters.Builder(Argon2Parameters.ARGON2_id)
            .withVersion(Argon2Parameters.ARGON2_VERSION_13)
            .withSalt(salt)
            .withIterations(ITERATIONS)
            .withMemoryAsKB(MEMORY_KB)
            .withParallelism(PARALLELISM)
            .build()
        val generator = Argon2BytesGenerator()
        generator.init(params)
        val key = ByteArray(KEY_LENGTH)
        // generateBytes fills all 32 bytes of key from the password; process owns the returned
        // array and wipes it after its one use.
        generator.generateBytes(password, key)
        return key
    }

    companion object {
        // AES-256
        private const val KEY_LENGTH = 32
        private const val ITERATIONS = 3
        private const val MEMORY_KB = 65536
        private const val PARALLELISM = 1

        // No code of its own: a fatal StorageException is never mapped to an error code.
        private const val WRONG_PASSWORD = 0
    }
}
