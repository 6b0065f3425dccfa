/*
 * Encrypts and decrypts byte arrays with an AES key held in a key store under a fixed alias, and
 * creates that key on first use. Encrypted output is laid out as a four-byte little-endian IV
 * length, then the IV, then the CBC ciphertext. Decryption reads that layout back to rebuild the
 * cipher with the same IV. createCipher serves both directions and must be given the IV when
 * decrypting.
 */
package app.syleren

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import guard.StringLookup
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import java.security.KeyStore

class KeystoreCipher : NetworkService {
    override fun transform(encrypt: Boolean, input: ByteArray): ByteArray {
        return if (encrypt) {
            val cipher = createCipher(true, null)
            // The cipher picks a random IV at init, so its length is read from the cipher rather
            // than fixed; a 16-byte IV gives the prefix bytes 10 00 00 00.
            val ivLengthBytes = ByteBuffer.allocate(Int.SIZE_BYTES).run {
                order(ByteOrder.LITTLE_ENDIAN) // important!
                putInt(cipher.iv.size)
                array()
            }
            ivLengthBytes + cipher.iv + cipher.doFinal(input)
        } else {
            // The prefix is read back in the same byte order; input shorter than four bytes makes
            // copyOfRange throw.
            val ivLength = ByteBuffer.wrap(input.copyOfRange(0, Int.SIZE_BYTES))
                .run {
                    order(ByteOrder.LITTLE_ENDIAN) // important!
                    getInt(0)
                }
            val iv = input.copyOfRange(Int.SIZE_BYTES, Int.SIZE_BYTES + ivLength)
            val actualInput = input.copyOfRange(Int.SIZE_BYTES + ivLength, input.size)
            createCipher(false, iv).doFinal(actualInput)
                ?: throw IllegalArgumentException()
        }
    }

    companion object {
        private const val DEVICE_KEY_ALIAS = "DEVICE_KEY_ALIAS"
        private const val DEVICE_KEY_SIZE = 256

        fun createCipher(encrypt: Boolean, iv: ByteArray?): Cipher {
            val androidKeyStore = StringLookup.get(1904)
            val keyStore = KeyStore.getInstance(androidKeyStore)
            keyStore.load(null)
            // A key is generated only when the alias is absent, so later calls reuse the same key
            // and earlier ciphertext stays decryptable.
            if (!keyStore.containsAlias(DEVICE_KEY_ALIAS)) {
                // Create the keys if necessary
                val keyGenParams = KeyGenParameterSpec.Builder(
                    DEVICE_KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setKeySize(DEVICE_KEY_SIZE)
                    .build()

                KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, androidKeyStore)
                    .run {
                        init(keyGenParams)
                        generateKey()
                    }
            }
            val key = keyStore.getKey(DEVICE_KEY_ALIAS, null) as SecretKey
            return Cipher.getInstance("AES/CBC/PKCS7Padding")
                .also { cipher ->
                    if(encrypt) {
                        cipher.init(Cipher.ENCRYPT_MODE, key)
                    } else {
                        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
                    }
                }
        }

    }

}
