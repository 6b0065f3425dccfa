package app.syleren

import kotlinx.coroutines.withTimeoutOrNull
import java.util.UUID

class CryptoCoordinator(
    private val resolverHolder: ResolverHolder,
    private val bluetoothManager: BluetoothManager2,
    private val cryptoUtil: CryptoUtil,
) {
    suspend fun requestKey(
        tenantId: UUID,
        requestId: UUID,
        orgId: ByteArray,
        timeout: Long,
    ): KeyResponse {
        val body = KeyRequestBlock(
            tenantId = tenantId,
            requestId = requestId,
            organizationId = orgId,
        )

        // If the block does not finish within the timeout it is cancelled and the caller gets
        // error 12101 instead of an exception.
        return withTimeoutOrNull(timeout) {
            body()
        } ?: ErrorResponse(12101)
    }

    suspend fun requestWrappedKey(
        tenantId: UUID,
        requestId: UUID,
        orgId: ByteArray,
        publicKey: ByteArray,
        timeout: Long,
    ): KeyResponse {
        val body = RequestWrappedKeyBlock(
            tenantId = tenantId,
            requestId = requestId,
            publicKey = publicKey,
            organizationId = orgId,
        )
        // A timeout here maps to error 12105, so callers can tell a failed wrapped-key request
        // from a failed plain key request.
        return withTimeoutOrNull(timeout) {
            body()
        } ?: ErrorResponse(12105)
    }

    fun encryptUuid(organizationId: UUID, iv: ByteArray): ByteArray {
        val key = cryptoUtil.decodeKey(
            resolverHolder.getSaromConfig().key
        )
        val nonce = iv
        // The UUID's canonical string form is encrypted, not its 16 raw bytes.
        val plainText = organizationId.toString()
            .encodeToByteArray()

        return cryptoUtil.encrypt(key, nonce, plainText)
    }
}
