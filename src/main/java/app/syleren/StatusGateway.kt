/*
 * Each account operation follows the same path. It reads the protocol version of the connection's
 * gateway, signs the request's values with RSA, encodes the request DTO to JSON and hands the text
 * to post. post sends it and lets a reader for that operation turn a 200 body into a
 * GatewayResult. convertUrl is the one call that names no account and carries no signature, and
 * requestTransferCode proves the activation code with an HMAC instead. An answer with an encrypted
 * value goes through open, which checks the institute's ECDSA signature before decrypting
 * anything.
 */
package app.syleren

import android.os.Build
import com.jaldavik.mobile.android.syleren.data.model.pushtangateway.AppOrderApproveRequestDto
import com.jaldavik.mobile.android.syleren.data.model.pushtangateway.AppOrderApproveResponseDto
import com.jaldavik.mobile.android.syleren.data.model.pushtangateway.AppOrderCommitRequestDto
import com.jaldavik.mobile.android.syleren.data.model.pushtangateway.AppOrderInquiryResponseDto
import com.jaldavik.mobile.android.syleren.data.model.pushtangateway.AppStatusInquiryRequestDto
import com.jaldavik.mobile.android.syleren.data.model.pushtangateway.AppStatusInquiryResponseDto
import com.jaldavik.mobile.android.syleren.data.model.pushtangateway.AppUrlConvertRequestDto
import com.jaldavik.mobile.android.syleren.data.model.pushtangateway.AppUrlConvertResponseDto
import com.jaldavik.mobile.android.syleren.data.model.pushtangateway.AppXferRCodeRequestDto
import com.jaldavik.mobile.android.syleren.data.model.pushtangateway.AppXferRCodeResponseDto
import com.jaldavik.mobile.android.syleren.data.model.pushtangateway.VisDataDto
import java.net.URL
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.KSerializer

/**
 * The push-TAN gateway's client (the first commit's InquireStatusContinuation names it; the
 * container registers it as GatewayApi). Each call posts one JSON body, built from the gateway's
 * request DTOs (data/model/pushtangateway, their element names are the wire names), to the
 * push-TAN service of the connection's gateway (its URL, or https on its host, under the service
 * path that ServiceRegistry's endpoints carry) with the operation's name as the last path
 * segment (AppUrlConvert, AppXferRCode, AppStatusInquiry, AppOrderInquiry, AppOrderApprove,
 * AppOrderDecline, AppOrderCommit: the names of the PTGW_* error codes), over the connection the
 * container names SYLEREN_GATEWAY_HTTP_SERVICE. The answer's RmCode/RmText become the result's
 * status; the protocol version is the registry's for the connection's group.
 *
 * Keys: the connection's own RSA keys (CryptoMaterial) sign each request that names a connection
 * (SHA256withRSA over the request's other values in wire order, Base64); the gateway's encrypted
 * values (encFCode, encPTOrder) are AES-CBC under key and IV (16 bytes each) that EncKey carries
 * RSA-OAEP-encrypted to the connection's encryption key, as the app's other server channel does
 * (EncryptingInterceptor), and the institute signs them (Signature: SHA256withECDSA over the
 * encrypted value followed by EncKey) with the group's key of config.json ptgw.instSigPubKeys.
 *
 * A failed connection, an answer other than 200 or a bad body gives a status without value, as
 * the Multikanal gateway maps them: 10003 for an unknown host (998), 12014 for a body that isn't
 * the expected answer, 10002 for the rest and for an answer whose signature doesn't hold.
 */
class StatusGateway(
    private val httpClient: HttpClient,
    private val config: ClientConfig2,
    private val registry: Marker2,
    private val crypto: CryptoUtil
) : SyleRenGateway {
    /**
     * Built once per gateway and reused for every encode and decode.
     */
    private val json = createJsonCodec()

    override suspend fun commitOrder(account: Account, orderId: String): GatewayResult {
        val version = protocolVersion(account)
        // The signature covers version, connection id and order id, joined without separators in
        // the order the DTO takes them. For example, "3", "P1" and "O9" sign the text "3P1O9".
        val body = json.encode(
            serializer(AppOrderCommitRequestDto.`$serializer`.INSTANCE),
            AppOrderCommitRequestDto(version, account.syleRenId, orderId, sign(account, version, account.syleRenId, orderId))
        )
        return post(account.gatewayConnection, "AppOrderCommit", body) { plainStatus(it) }
    }

    override suspend fun inquireOrder(account: Account, userId: String): GatewayResult {
        val version = protocolVersion(account)
        // The key version goes into both the body and the signature. The signature also takes
        // userId as its last value, so the push id added below is covered too.
        val keyVersion = account.cryptoData.keyVersion
        // No request DTO of its own: the order inquiry names the connection as the status inquiry
        // does, and adds the push id (userId, the registration id) under the transfer-code
        // request's name for it.
        val request = json.encode(
            serializer(AppStatusInquiryRequestDto.`$serializer`.INSTANCE),
            AppStatusInquiryRequestDto(version, account.syleRenId, keyVersion, sign(account, version, account.syleRenId, keyVersion, userId))
        )
        // Adds PushNotifID before the object's last closing brace. For example, {"a":1} with
        // userId u becomes {"a":1,"PushNotifID":"u"}. quote escapes the id, so it can't break the
        // JSON.
        val body = request.substring(0, request.lastIndexOf('}')) + ",\"PushNotifID\":" + quote(userId) + "}"
        return post(account.gatewayConnection, "AppOrderInquiry", body) { text ->
            val answer = json.decode(serializer<AppOrderInquiryResponseDto>(AppOrderInquiryResponseDto.`$serializer`.INSTANCE), text)
            val encrypted = answer.encryptedSyleRenOrder
            if (encrypted == null) {
                // No open order: the status alone (and the settings without a challenge).
                answer.toDomain(null, null)
            } else {
                // open gives null for a missing key or signature, a signature that fails, or a
                // provider error, and all of these end as 10002.
                val plain = open(account, encrypted, answer.encryptionKey, answer.signature)
                if (plain == null) {
                    failure(10002)
                } else {
                    // The order's view data; the CAS migration code has no element in the answer
                    // DTO, so it reads as none here.
                    answer.toDomain(json.decode(serializer<VisDataDto>(VisDataDto.`$serializer`.INSTANCE), plain), null)
                }
            }
        }
    }

    /**
     * Sends the app build and platform instead of a connection: the gateway's protocol version,
     * the formatted product version, the ptgw app id and OS code, the OS release, and the bank
     * code.
     */
    override suspend fun convertUrl(connection: GatewayConnectionModel, retried: Boolean): GatewayResult {
        // The request is the same on the second try (retried): the gateway's 9024 asks for it
        // once more.
        val ptgw = (config as AppConfig).getPtgwSettings()
        val body = json.encode(
            serializer(AppUrlConvertRequestDto.`$serializer`.INSTANCE),
            AppUrlConvertRequestDto(
                (registry as ServiceRegistry).getVersion(connection.gatewayId),
                config.getFormattedProductVersion(),
                ptgw.appId,
                ptgw.osCode,
                Build.VERSION.RELEASE ?: "",
                connection.blz
            )
        )
        return post(connection, "AppUrlConvert", body) { text ->
            json.decode(serializer<AppUrlConvertResponseDto>(AppUrlConvertResponseDto.`$serializer`.INSTANCE), text).toResult()
        }
    }

    override suspend fun approveOrder(account: Account, orderId: String, tan: String, biometric: Boolean, biometricToken: String?): GatewayResult {
        val version = protocolVersion(account)
        // BiometricElementUsed is "1" when biometrics unlocked the key, "0" otherwise.
        val used = if (biometric) "1" else "0"
        // The signature takes a missing biometric token as empty text, while the body sends it as
        // null. The flag is signed as the same "1" or "0" that goes into the body.
        val signature = sign(account, version, account.syleRenId, orderId, tan, used, biometricToken ?: "")
        val body = json.encode(
            serializer(AppOrderApproveRequestDto.`$serializer`.INSTANCE),
            AppOrderApproveRequestDto(version, account.syleRenId, orderId, tan, signature, used, biometricToken)
        )
        return post(account.gatewayConnection, "AppOrderApprove", body) { plainStatus(it) }
    }

    override suspend fun declineOrder(account: Account, orderId: String): GatewayResult {
        // No request DTO of its own: a decline names the order as the commit does.
        val version = protocolVersion(account)
        // Same body and signature as commitOrder. Only the operation name in the path differs, so
        // that last segment alone tells the two calls apart.
        val body = json.encode(
            serializer(AppOrderCommitRequestDto.`$serializer`.INSTANCE),
            AppOrderCommitRequestDto(version, account.syleRenId, orderId, sign(account, version, account.syleRenId, orderId))
        )
        return post(account.gatewayConnection, "AppOrderDecline", body) { plainStatus(it) }
    }

    override suspend fun inquireStatus(account: Account): GatewayResult {
        val version = protocolVersion(account)
        // Signed values: version, connection id and key version. Unlike the order inquiry, no push
        // id is signed.
        val keyVersion = account.cryptoData.keyVersion
        val body = json.encode(
            serializer(AppStatusInquiryRequestDto.`$serializer`.INSTANCE),
            AppStatusInquiryRequestDto(version, account.syleRenId, keyVersion, sign(account, version, account.syleRenId, keyVersion))
        )
        return post(account.gatewayConnection, "AppStatusInquiry", body) { text ->
            val answer = json.decode(serializer<AppStatusInquiryResponseDto>(AppStatusInquiryResponseDto.`$serializer`.INSTANCE), text)
            val state = answer.syleRenIdState
            // responseCode arrives as text and goes through toInt. A code that isn't a number
            // throws inside this reader, and post turns that into 12014.
            GatewayResult(
                GatewayStatus(answer.responseCode.toInt(), answer.responseText),
                if (state == null) null else StatusResponse(connectionState(state))
            )
        }
    }

    override suspend fun requestTransferCode(account: Account, activationCode: String, userId: String): GatewayResult {
        // Both public keys must be present; without them the non-null assertions throw before any
        // request is built.
        val keys = account.cryptoData
        // The public keys as they go to the gateway: the encryption key's Base64, then the
        // signing key's; the HMAC under the activation code (from the bank's letter) shows that
        // the sender holds it.
        val concatValue = crypto.encodeBase64(keys.appEncPubKey!!) + crypto.encodeBase64(keys.appSigPubKey!!)
        // For example, keys encoded as "AAA" and "BBB" give concatValue "AAABBB". The HMAC is
        // taken over those six characters, keyed with the activation code's UTF-8 bytes.
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(activationCode.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        val hmac = crypto.encodeBase64(mac.doFinal(concatValue.toByteArray(Charsets.UTF_8)))
        val ptgw = (config as AppConfig).getPtgwSettings()
        val body = json.encode(
            serializer(AppXferRCodeRequestDto.`$serializer`.INSTANCE),
            AppXferRCodeRequestDto(protocolVersion(account), ptgw.osCode, account.syleRenId, concatValue, hmac, userId)
        )
        return post(account.gatewayConnection, "AppXferRCode", body) { text ->
            val answer = json.decode(serializer<AppXferRCodeResponseDto>(AppXferRCodeResponseDto.`$serializer`.INSTANCE), text)
            // An answer without an encrypted code still gives an activation result, with a null
            // code.
            val encrypted = answer.encryptedActivationCode
            if (encrypted == null) {
                answer.buildActivation(null)
            } else {
                val code = open(account, encrypted, answer.encryptionKey, answer.signature)
                // A code that fails verification or decryption gives 10002 instead of an
                // activation.
                if (code == null) failure(10002) else answer.buildActivation(code)
            }
        }
    }

    /** The protocol version the gateway of the connection's group speaks (ServiceRegistry). */
    private fun protocolVersion(account: Account): String =
        (registry as ServiceRegistry).getVersion(account.gatewayConnection.gatewayId)

    /**
     * Posts body to the gateway's operation and reads a 200 answer with read; a read that fails
     * (bad JSON, a missing RmCode, a code that is no number) gives 12014.
     */
    private suspend fun post(
        connection: GatewayConnectionModel,
        operation: String,
        body: String,
        read: (String) -> GatewayResult
    ): GatewayResult {
        // The connection's gateway is a host (as the registry keeps them) or a URL; the push-TAN
        // service lies under SERVICE_PATH there. The stored connection names its gateway itself, so
        // no lookup in the registry's host cache (filled only as the app starts) is needed.
        val host = connection.gatewayUrl.trimEnd('/')
        // trimEnd removes every trailing slash, so "h//" and "h" give the same URL. A value
        // without the scheme separator gets https in front of it; a value with one is used as it
        // is.
        val base = if (host.contains("://")) host else "https://$host"
        val response = httpClient.post(
            URL(base + SERVICE_PATH + "/" + operation),
            body,
            listOf(Pair("Content-Type", "application/json"), Pair("Accept", "application/json"))
        )
        // Only a 200 answer goes to read; 998 is the only other code handled on its own.
        return when (response.statusCode) {
            // Only RuntimeException is caught, which includes toInt's NumberFormatException. Other
            // throwables from read are not caught here.
            200 -> try {
                read(response.body)
            } catch (e: RuntimeException) {
                failure(12014)
            }
            998 -> failure(10003)
            else -> failure(10002)
        }
    }

    /** An answer that carries only RmCode and RmText (approve, decline, commit). */
    private fun plainStatus(text: String): GatewayResult {
        val answer = json.decode(serializer<AppOrderApproveResponseDto>(AppOrderApproveResponseDto.`$serializer`.INSTANCE), text)
        // The approve answer's DTO decodes all three plain answers. An rmCode that isn't a number
        // throws here, and post reports it as 12014.
        return GatewayResult(GatewayStatus(answer.rmCode.toInt(), answer.responseText), null)
    }

    /**
     * A status code with no text and no value, used by post and the readers for the cases they
     * reject.
     */
    private fun failure(code: Int): GatewayResult = GatewayResult(GatewayStatus(code, null), null)

    /** Signs the values, joined in order, with the connection's signing key. */
    private fun sign(account: Account, vararg values: String?): String {
        // The private key is parsed from its PKCS#8 bytes on every call; nothing is cached between
        // requests.
        val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(account.cryptoData.appSigPrivKey))
        val signer = Signature.getInstance("SHA256withRSA")
        signer.initSign(key)
        // A null value counts as empty and nothing separates the values, so ("3", "P1", null)
        // signs "3P1".
        signer.update(values.joinToString("") { it ?: "" }.toByteArray(Charsets.UTF_8))
        return crypto.encodeBase64(signer.sign())
    }

    /**
     * The plain text of an encrypted value of the gateway, or null when the institute's signature
     * is missing or doesn't hold.
     */
    private fun open(account: Account, encrypted: String, encryptionKey: String?, signature: String?): String? {
        if (encryptionKey == null || signature == null) {
            return null
        }
        // A key or signature that the providers reject counts as a signature that doesn't hold.
        return try {
            openVerified(account, encrypted, encryptionKey, signature)
        } catch (e: GeneralSecurityException) {
            null
        }
    }

    private fun openVerified(account: Account, encrypted: String, encryptionKey: String, signature: String): String? {
        // The verifying key is the group key of the connection's gateway, looked up from the
        // registry on every call.
        val groupKey = (registry as ServiceRegistry).getGroupKeyBytes(account.gatewayConnection.gatewayId)
        val verifier = Signature.getInstance("SHA256withECDSA")
        verifier.initVerify(KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(groupKey)))
        // The signed text is the ciphertext followed by the key text, both exactly as received.
        // Verification comes before any decryption.
        verifier.update((encrypted + encryptionKey).toByteArray(Charsets.UTF_8))
        if (!verifier.verify(CryptoUtil.decode(signature))) {
            return null
        }
        val rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
        rsa.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(account.cryptoData.appEncPrivKey)))
        val keyMaterial = rsa.doFinal(CryptoUtil.decode(encryptionKey))
        // Bytes 0 to 15 of the decrypted block become the AES key and bytes 16 to 31 the IV; any
        // bytes past 32 are ignored.
        val plain = crypto.aesCrypt(false, CryptoUtil.decode(encrypted), keyMaterial.copyOfRange(0, 16), keyMaterial.copyOfRange(16, 32))
        // The decrypted key block is wiped as soon as the plain text has been produced.
        crypto.wipe(keyMaterial)
        return String(plain, Charsets.UTF_8)
    }

    /** PIDState as the gateway sends it: the state's number (ConnectionState.stateId) or name. */
    private fun connectionState(state: String): ConnectionState {
        // Both forms are accepted. Surrounding spaces are trimmed, so " 4 " goes to fromValue as
        // 4. Other text matches a constant's name in any case, and text that matches no name
        // becomes UNKNOWN.
        val number = state.trim().toIntOrNull()
        if (number != null) {
            return ConnectionState.fromValue(number)
        }
        return ConnectionState.values().firstOrNull { it.name.equals(state.trim(), ignoreCase = true) } ?: ConnectionState.UNKNOWN
    }

    /** A JSON string literal of value. */
    private fun quote(value: String): String {
        val out = StringBuilder("\"")
        for (c in value) {
            when {
                c == '"' || c == '\\' -> out.append('\\').append(c)
                c < ' ' -> out.append(String.format("\\u%04x", c.code))
                else -> out.append(c)
            }
        }
        return out.append('"').toString()
    }

    private companion object {
        /** The push-TAN service's path on a gateway host, as ServiceRegistry.createEndpoint gives it. */
        const val SERVICE_PATH = "/ptbo/service/pushTan/v1"
    }

    /**
     * Casts a DTO's $serializer object to a KSerializer of the type the call site expects. Only
     * the cast to KSerializer is checked at run time; T is not.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> serializer(serializer: Any): KSerializer<T> = serializer as KSerializer<T>
}
