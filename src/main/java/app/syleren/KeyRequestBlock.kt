/*
 * Sends an encrypted key request to a Bluetooth service and decrypts the reply. The request is
 * encrypted with the configured key. The reply is decrypted with a key derived from the service
 * UUID and the payload. Each failure step returns its own ErrorResponse code.
 */
package app.syleren

import android.bluetooth.BluetoothDevice
import java.util.UUID
import kotlinx.coroutines.flow.first

internal suspend fun keyRequestBlock(
    coordinator: CryptoCoordinator,
    serviceIdentifier: UUID,
    keyRequestIdentifier: UUID,
    payload: ByteArray
): Any {
    val connection: BluetoothClientServiceImpl = coordinator.bluetooth as BluetoothClientServiceImpl
    // The call suspends until the service flow emits its first device.
    val device: BluetoothDevice =
        connection.observeService(serviceIdentifier).first()
    val connected: Boolean = connection.connect(device, serviceIdentifier, keyRequestIdentifier)
    if (!connected) {
        connection.disconnect()
        // The codes tell failures apart: 12104 means no connection, 12103 means no reply and 12102
        // means the reply could not be read.
        return ErrorResponse(12104)
    } else {
        val key: String = coordinator.resolverHolder.getSaromConfig().key
        // Sent as BluetoothChallengeJob sends its data: a fresh 12-byte IV, then the AES-GCM text.
        val iv: ByteArray = coordinator.crypto.randomBytes(12)
        val encrypted: ByteArray = iv + coordinator.crypto.encrypt(coordinator.crypto.decodeKey(key), iv, payload)
        connection.writeData(encrypted)
        val response: ByteArray? = connection.readData()
        // The connection is closed before the reply is parsed, so it is closed on every path after
        // a successful connect.
        connection.disconnect()
        if (response != null) {
            var result: Any

            try {
                // The first 12 bytes of the response carry the IV
                val encryptedIv: ByteArray = response.copyOfRange(0, 12)
                val encryptedValue: ByteArray = response.copyOfRange(12, response.size)
                // The reply key is not the configured key but one derived from serviceIdentifier
                // and the sent payload.
                val uuidKey: ByteArray = coordinator.encryptUuid(serviceIdentifier, payload)
                val decrypted = String(
                    CryptoUtil.transform(false, encryptedValue, uuidKey, encryptedIv),
                    Charsets.UTF_8
                )
                result = SuccessResult(decrypted)
            } catch (e: Exception) {
                result = ErrorResponse(12102)
            }

            return result
        } else {
            return ErrorResponse(12103)
        }
    }
}
