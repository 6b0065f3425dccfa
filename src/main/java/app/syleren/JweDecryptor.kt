/*
 * Decrypts a compact JWE token by unwrapping an RSA-OAEP-encrypted AES key with a private key from
 * the Android Keystore, then using that key to decrypt the payload with AES-256-GCM. decryptToken
 * splits the token and base64url-decodes its five segments. It parses and checks the protected
 * header through a lazily built JSON codec, unwraps the key, and passes the pieces to aesGcmCrypt.
 */
package app.syleren

import com.jaldavik.mobile.android.syleren.data.model.cas.jose.JweProtectedHeader

import java.security.KeyStore
import java.security.spec.MGF1ParameterSpec

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.Json

class JweDecryptor(
    private val keyStoreSource : CryptoProvider,
    private val base64Codec: Base64UrlCodec,
) : JweDecoder {
    private val protectedHeaderParser : Lazy<Json> = lazy {
        createJsonCodec()
    }

    override fun decryptToken(keyAlias: String, data: String): ByteArray {

        // Compact JWE: header.encryptedKey.iv.ciphertext.tag
        val parts = data.split('.')
        // Exactly five segments are required, so "a.b.c.d" (four) is rejected before any decoding.
        if (parts.size != 5) throw IllegalArgumentException()

        val encodedAdditionalData = parts[0]
        val rawAdditionalData = base64Codec.decodeBase64Url(encodedAdditionalData)
        // The AAD is the still-encoded header text as ASCII bytes, not the decoded JSON; the GCM
        // tag covers that encoded form, so using rawAdditionalData here would make the tag check
        // fail.
        val aad = parts[0].toByteArray(Charsets.US_ASCII)

        val rawEncCastSecretkey = base64Codec.decodeBase64Url(parts[1])
        val rawInitializationVector = base64Codec.decodeBase64Url(parts[2])
        val rawEncCastData = base64Codec.decodeBase64Url(parts[3])
        val tag = base64Codec.decodeBase64Url(parts[4])

        val protectedHeader = protectedHeaderParser.value.decodeFromString(
            JweProtectedHeader.serializer(),
            rawAdditionalData.decodeToString()
        )
        // Only the RSA-OAEP with AES-256-GCM pairing is accepted; any other alg or enc value
        // throws before the keystore is opened.
        if ((protectedHeader.algorithm != RsaAlgorithm.RSA_OAEP)
            || (protectedHeader.encryption != AesKeySize.AES256GCM)
        ) {
            throw IllegalArgumentException()
        }

        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        // For an unknown alias getEntry yields null, and the cast below then throws, as it does
        // for an entry that is not a private key.
        val entry = keyStore.getEntry(keyAlias,null)
        entry as KeyStore.PrivateKeyEntry

        // SHA-1 is used for both the OAEP digest and MGF1, and these must match the parameters
        // that wrapped the key, otherwise doFinal fails.
        val spec = OAEPParameterSpec(
            "SHA-1",
            "MGF1",
            MGF1ParameterSpec.SHA1,
            PSource.PSpecified.DEFAULT
        )

        val rsaCipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
        rsaCipher.init(Cipher.DECRYPT_MODE, entry.privateKey, spec)
        val secretKey = rsaCipher.doFinal(rawEncCastSecretkey)

        return aesGcmCrypt(
            secretKey,
            rawInitializationVector,
            aad,
            rawEncCastData,
            tag,
            encrypt = false
        )
    }

    private fun aesGcmCrypt(
        secretKey: ByteArray,
        initializationVector: ByteArray,
        additionalData: ByteArray,
        encryptedData: ByteArray,
        tag: ByteArray,
        encrypt: Boolean,
    ): ByteArray {
        val aesCipherInstance = Cipher.getInstance("AES/GCM/NoPadding")
        // The branches differ only in cipher mode, and the call in decryptToken passes encrypt =
        // false.
        if (encrypt) {
            aesCipherInstance.init(
                Cipher.ENCRYPT_MODE,
                SecretKeySpec(secretKey, "AES"),
                GCMParameterSpec(128, initializationVector)
            )
        } else {
            aesCipherInstance.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(secretKey, "AES"),
                GCMParameterSpec(128, initializationVector)
            )
        }
        aesCipherInstance.updateAAD(additionalData)

        // The JCA GCM cipher expects the tag appended to the ciphertext, so the 16-byte tag (128
        // bits, as in GCMParameterSpec) is concatenated, and a wrong tag or AAD makes doFinal
        // throw.
        return aesCipherInstance.doFinal(encryptedData + tag)
    }
}
