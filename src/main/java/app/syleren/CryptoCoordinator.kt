/*
 * Runs two key-request flows under coroutine timeouts and encrypts an organization UUID with a
 * configured key. Each suspend method maps an expired timeout to its own ErrorResponse code, while
 * encryptUuid reads the key from the resolver holder's config on every call.
 */
package app.syleren

import kotlinx.coroutines.withTimeoutOrNull
import java.util.UUID

class CryptoCoordinator(
    val resolverHolder: ResolverHolder,
    val bluetooth: BluetoothManager2,
    val crypto: CryptoUtil,
) {
    suspend fun requestKey(
        tenantId: UUID,
        requestId: UUID,
        orgId: ByteArray,
        timeout: Long,
    ): KeyResponse {
        // withTimeoutOrNull returns null only on expiry, so the elvis turns only a timeout into
        // ErrorResponse(12101); a helper result that is not a KeyResponse makes the cast throw.
        return withTimeoutOrNull(timeout) {
            keyRequestBlock(this@CryptoCoordinator, tenantId, requestId, orgId) as KeyResponse
        } ?: ErrorResponse(12101)
    }

    suspend fun requestWrappedKey(
        tenantId: UUID,
        requestId: UUID,
        orgId: ByteArray,
        publicKey: ByteArray,
        timeout: Long,
    ): KeyResponse {
        return withTimeoutOrNull(timeout) {
            bluetoothChallengeJob(this@CryptoCoordinator, tenantId, requestId, publicKey, orgId) as KeyResponse
        } ?: ErrorResponse(12105)
    }

    fun encryptUuid(organizationId: UUID, iv: ByteArray): ByteArray {
        val key = crypto.decodeKey(
            resolverHolder.getSaromConfig().key
        )
        val nonce = iv
        val plainText = organizationId.toString()
            .encodeToByteArray()

        return crypto.encrypt(key, nonce, plainText)
    }
}
