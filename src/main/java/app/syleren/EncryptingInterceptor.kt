/*
 * For requests carrying the header named by StringLookup.get(2027), encrypts the body with a fresh
 * 16-byte AES key and IV and sends both RSA-encrypted in a header. The response is decrypted with
 * that same key and IV. Requests without that header pass through untouched, while one with the
 * header but no body fails with IOException. Status 304 is returned undecrypted, and other non-2xx
 * codes fail.
 */
package app.syleren

import app.guard.StringLookup
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.interfaces.RSAPublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.RSAPublicKeySpec
import java.util.Base64
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class EncryptingInterceptor(private val crypto: CryptoUtil) : Mapper {

    @Throws(IOException::class)
    override fun map(c: Interceptor.Chain): Response {
        // A new key and IV are drawn on every call, pass-through requests included, so no two
        // encrypted exchanges share key material.
        val key = crypto.randomBytes(16)
        val iv = crypto.randomBytes(16)

        val originalRequest = c.request()
        if (originalRequest.headers[StringLookup.get(2027)] != null) {
            val requestBody = originalRequest.body
            if (requestBody != null) {
                val buf = Buffer()
                requestBody.writeTo(buf)
                // readByteArray drains the buffer, leaving the whole original body as AES
                // plaintext.
                val encrypted = crypto.aesCrypt(true, buf.readByteArray(), key, iv)

                val contentTypeHeader = "application/json; charset=UTF-8".toMediaTypeOrNull()

                val builder = originalRequest.newBuilder().header("Content-Type", "application/json; charset=UTF-8").header("Accept", "application/json; charset=UTF-8")

                // The AES key and IV are sent RSA-encrypted with the server's public key.
                val keyMaterial = key + iv
                // keyMaterial is 32 bytes, the 16-byte key followed by the 16-byte IV, so the
                // receiver must split it in that order.
                val encryptedKey: ByteArray
                try {
                    // The RSA public key is fixed in these hex literals, so using another server
                    // key means editing them.
                    val exponent = BigInteger("010001", 16)
                    val modulus = BigInteger("B2F5E9C6AE48F070C344E35EE54B8981138A0E3E6431AE965D920C06B52B14FD87D533296BFCCCAE9B40CFEDA345F33FAC8ACF48D06244001C9AC804136EB89F56E105B960842B994EDE4017B3401C2414BB28F18C5C77000494B1A7C96D44250FF089FB982A508E4FD76E3E59F0BE1C5B25E39DD878B41984F027D753AE05835E5C9A2B5679B5D1AA3B9383A1836C4EDF7C50E1714E7D55E781BE8645FAEE8EDD4D0EBACAC9E1AD0A511E3A510C1A08A5686BDB93ABBA8BF5B167EE1F2520A8AC980DB042DE73195AC5AA3749E0C4C7A360D06851CC7B7C353ECAC9F7C3D5D33505C9D899C69D1DF7612755122A7DAE638B7D286FA3EEE70ABCAE3D18876215", 16)
                    val publicKey = KeyFactory.getInstance("RSA").generatePublic(RSAPublicKeySpec(modulus, exponent)) as RSAPublicKey
                    val rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                    rsaCipher.init(Cipher.ENCRYPT_MODE, publicKey)
                    encryptedKey = rsaCipher.doFinal(keyMaterial)
                } catch (e: NoSuchPaddingException) {
                    throw CryptoException(e)
                } catch (e: NoSuchAlgorithmException) {
                    throw CryptoException(e)
                } catch (e: InvalidKeyException) {
                    throw CryptoException(e)
                } catch (e: InvalidKeySpecException) {
                    throw CryptoException(e)
                } catch (e: BadPaddingException) {
                    throw CryptoException(e)
                } catch (e: IllegalBlockSizeException) {
                    throw CryptoException(e)
                }

                val stream = ByteArrayOutputStream()
                try {
                    // URL-safe Base64 with each '=' padding byte swapped for '.', so an encoding
                    // ending in "QQ==" is sent as "QQ..".
                    stream.write(Base64.getUrlEncoder().encode(encryptedKey).map { if (it == '='.code.toByte()) '.'.code.toByte() else it }.toByteArray())
                } catch (e: Exception) {
                    throw IllegalStateException("exception encoding URL safe base64 data: " + e.message, e)
                }
                val encodedKey = stream.toByteArray()
                builder.header("X-examplebank-lms-sk", String(encodedKey, Charsets.UTF_8))
                // The method is kept, but the body becomes the AES ciphertext, labelled as JSON.
                builder.method(originalRequest.method, encrypted.toRequestBody(contentTypeHeader))

                val response = c.proceed(builder.build())

                // A 304 comes back as is, with no decryption attempted, since it carries no new
                // body.
                when (response.code) {
                    304 ->
                        // Not Modified
                        return response.newBuilder().build()
                    // Other non-2xx responses are closed before throwing, so the connection is
                    // released.
                    !in 200..299 -> {
                        response.close()
                        throw IOException()
                    }
                }

                val responseBody = response.body ?: throw IOException()
                // An unknown length reports -1 and passes this check; only lengths too large for
                // one byte array are rejected.
                if (responseBody.contentLength() > Int.MAX_VALUE) {
                    response.close()
                    throw IOException("Cannot buffer entire body for content length: " + responseBody.contentLength())
                }
                // Buffer the entire body.
                val body = responseBody.bytes()
                val bodyLength = body.size.toLong()

                // The check is skipped when the length was unknown (-1); otherwise the buffered
                // size must equal the declared length.
                if (responseBody.contentLength() != -1L && responseBody.contentLength() != bodyLength)
                    throw IOException("Content-Length (" + responseBody.contentLength() + ") and stream length (" + bodyLength + ") disagree")

                // Decryption uses the key and IV generated at the start of this call, which the
                // server received in the header.
                val decrypted = crypto.aesCrypt(false, body, key, iv)

                val responseBuilder = response.newBuilder()
                val responseBuf = Buffer()
                responseBuf.write(decrypted, 0, decrypted.size)
                // The decrypted body always gets the JSON content type, whatever the server sent,
                // and its exact byte length.
                responseBuilder.body(responseBuf.asResponseBody(contentTypeHeader, decrypted.size.toLong()))
                return responseBuilder.build()
            }
            // The marking header is present but there is no body to encrypt.
            throw IOException()
        }
        return c.proceed(originalRequest)
    }

    companion object
}
