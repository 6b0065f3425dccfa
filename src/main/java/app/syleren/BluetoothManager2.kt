/*
 * Declares the Bluetooth LE client calls in the order they are used: find a device through a flow,
 * connect to one characteristic, write and read, then disconnect. connect and writeData report
 * success as a Boolean, and readData may return null.
 */
package app.syleren

import android.bluetooth.BluetoothDevice
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * The Bluetooth LE client the key requests run over: find the device that advertises a service, connect to
 * one characteristic of it, write to and read from that characteristic, and let go. BluetoothClientServiceImpl
 * is the implementation; the suspending calls need Kotlin, so this interface is Kotlin too.
 */
interface BluetoothManager2 {
    fun observeService(serviceUuid: UUID): Flow<BluetoothDevice>

    suspend fun connect(device: BluetoothDevice, serviceUuid: UUID, characteristicUuid: UUID): Boolean

    suspend fun writeData(data: ByteArray): Boolean

    suspend fun readData(): ByteArray?

    fun disconnect()
}
