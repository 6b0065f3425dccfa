/*
 * Connects to the Bluetooth device found for deviceUuid, writes a random 12-byte IV followed by
 * the validationMethod transform of session.encryptUuid's output, then disconnects; a failed
 * connect or write gives ErrorResponse(12106), otherwise SuccessResult(Unit).
 */
package app.syleren

import java.util.UUID
import kotlinx.coroutines.flow.first

internal suspend fun bluetoothChallengeJob(session: CryptoCoordinator, deviceUuid: UUID, dataPlane: UUID, validationMethod: ByteArray, payload: ByteArray): Any {
    val bluetoothConnection = session.bluetooth
    // first() suspends until observeService emits its first device.
    val bluetoothDevice = bluetoothConnection.observeService(deviceUuid).first()
    val connected = bluetoothConnection.connect(bluetoothDevice, deviceUuid, dataPlane)

    if (!connected) {
        bluetoothConnection.disconnect()
        return ErrorResponse(12106)
    }

    val iv = session.crypto.randomBytes(12)
    val signature = session.encryptUuid(deviceUuid, payload)
    val validation = CryptoUtil.transform(true, validationMethod, signature, iv)
    val dataForDevice = iv + validation

    val written = bluetoothConnection.writeData(dataForDevice)
    // Disconnect runs before the write result is checked, so the link is released on both
    // outcomes.
    bluetoothConnection.disconnect()
    if (!written) {
        return ErrorResponse(12106)
    }

    return SuccessResult(Unit)
}
