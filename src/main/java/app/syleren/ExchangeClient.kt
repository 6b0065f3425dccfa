package app.syleren

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import com.jaldavik.mobile.android.core.exchange.model.common.AppInfoDto
import com.jaldavik.mobile.android.core.exchange.model.common.RequestDto
import com.jaldavik.mobile.android.core.exchange.model.common.ResponseDto
import com.jaldavik.mobile.android.core.exchange.model.requestdata.RequestDataBase
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.security.PublicKey
import java.security.UnrecoverableEntryException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [publicKey] is the remote app's key that is used to encrypt the requests sent to it.
 *
 * @param remotePackageName The package name of the remote app whose exchange provider is queried
 */
abstract class ExchangeClient(
    context: Application,
    @Suppress("MemberVisibilityCanBePrivate") val appId: String?,
    @JvmField internal val remotePackageName: String,
) {
    /**
     * Cached remote key: while null, the next sendRequest fetches it; once set, no fetch is made
     * again.
     */
    var publicKey: PublicKey? = null

    @JvmField internal val context: Context = context

    /**
     * Fetches and decrypts the encrypted [ResponseDto] from the remote app.
     */
    @Throws(UnrecoverableEntryException::class, ExchangeException::class)
    suspend fun fetchResponse(iResponseUri: Uri): ResponseDto {
        try {
            // Null when the resolver gives no stream, which falls through to the empty ResponseDto
            // below.
            val iResponseString = withContext(Dispatchers.IO) { readProvider(iResponseUri) }
            if (iResponseString != null) {
                val privateKey = getRsaKeyPairFromKeyStore().privateKey
                // The cast requires the concrete subclass to implement RemoteExchange; otherwise a
                // ClassCastException escapes, since it is not caught here.
                val response: ResponseDto? = (this as RemoteExchange).lazyDelegate.decode(
                    ResponseDto.serializer(),
                    decrypt(iResponseString, privateKey),
                )
                if (response != null) {
                    return response
                }
            }
            // Returned instead of throwing when nothing was read or decoding yields null.
            return ResponseDto()
        } catch (e: CryptoException) {
            // A CryptoException reaches the caller as ExchangeException.
            throw ExchangeException(5, e)
        } catch (e: IllegalArgumentException) {
            throw ExchangeException(5, e)
        }
    }

    /**
     * Fetches the public key from the remote app for encrypting.
     */
    suspend fun fetchPublicKey(): PublicKey {
        val uri = Uri.parse("content://$remotePackageName.exchange.provider/key")
        // A missing stream becomes IllegalArgumentException, which sendRequest converts to
        // ExchangeException.
        val encodedKey = withContext(Dispatchers.IO) { readProvider(uri) }
            ?: throw IllegalArgumentException()
        return base64stringToPublicKey(encodedKey)
    }

    /**
     * Encrypts [exchangeData] with the remote app's public key and relays it to the remote app.
     */
    suspend fun sendRequest(exchangeData: RequestDataBase, requestMeta: ExchangeMode, remoteVersionCode: Int): Any? {
        try {
            if (publicKey == null) {
                publicKey = fetchPublicKey()
            }
            val packageName = context.packageName
            val keyProvider = KeyProvider.instance
            // Suspends until KeyProvider reports its keys ready, so the encoded public key
            // embedded below is set.
            keyProvider.keysReady.await()
            val appInfo = AppInfoDto(remoteVersionCode, packageName, keyProvider.encodedPublicRsaEncryptionKey, appId)
            val request = RequestDto(appInfo, exchangeData, requestMeta)
            val bytes = (this as RemoteExchange).lazyDelegate.encode(RequestDto.serializer(), request).toByteArray()
            val encryptedRequest = encrypt(bytes, publicKey!!)
            // The result is the Uri returned by insert, which may be null.
            return withContext(Dispatchers.IO) { relayRequest(encryptedRequest) }
        } catch (e: CryptoException) {
            throw ExchangeException(5, e)
        } catch (e: IllegalArgumentException) {
            throw ExchangeException(5, e)
        }
    }

    private fun readProvider(uri: Uri): String? {
        var iResponseString: String? = null
        // If openInputStream returns null, the method returns null. Otherwise use closes the
        // reader and stream even if reading fails.
        context.contentResolver.openInputStream(uri)?.let { stream ->
            BufferedReader(InputStreamReader(stream, StandardCharsets.UTF_8))
                .use {
                    // Reads the whole stream as one UTF-8 string.
                    iResponseString = it.readText()
                }
        }
        return iResponseString
    }

    private fun relayRequest(encryptedRequest: String): Uri? {
        val values = ContentValues()
        values.put("request", encryptedRequest)
        return context.contentResolver.insert(
            Uri.parse("content://$remotePackageName.exchange.provider/request"),
            values,
        )
    }
}
