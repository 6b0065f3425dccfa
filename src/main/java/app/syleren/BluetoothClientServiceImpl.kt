/*
 * Scans for BLE devices that advertise a given service UUID and drives one GATT connection at a
 * time, turning Android's callbacks into suspend results. observeService is a cold Flow around a
 * ScanCallback. connect, writeData and readData each park their Continuation in a field, and
 * gattCallback, which is built with this instance, resumes it. The state field decides whether a
 * call reaches the device or resumes at once with false or null. Each operation has a single slot,
 * so a second write or read started before the first completes replaces the stored continuation.
 */
package app.syleren

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Build
import android.os.ParcelUuid
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

class BluetoothClientServiceImpl(val context: Context) : BluetoothManager2 {

    /**
     * Built with this instance, so the callback can reach state, the UUID fields and the
     * continuation slots.
     */
    val gattCallback = BleGattCallback(this)
    @JvmField var serviceUuid: UUID? = null
    @JvmField var characteristicUuid: UUID? = null
    /**
     * Starts as DisconnectedState. connect only proceeds from it, and disconnect always returns to
     * it. ConnectedState carries the gatt and characteristic that reads and writes use.
     */
    @JvmField var state: State = DisconnectedState

    /**
     * One pending continuation per operation kind. A slot is set to null again when it is resumed
     * here without going to the device.
     */
    @JvmField var connectContinuation: Continuation<Boolean>? = null
    @JvmField var writeContinuation: Continuation<Boolean>? = null
    @JvmField var readContinuation: Continuation<ByteArray?>? = null

    override fun observeService(serviceUuid: UUID): Flow<BluetoothDevice> = channelFlow {
        val scanner = context.getSystemService(BluetoothManager::class.java)!!.adapter.bluetoothLeScanner
        val callback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                // trySend does not suspend inside the system callback. The same device can be
                // emitted many times, once per matching advertisement, because nothing removes
                // repeats.
                trySend(result.device)
            }
        }
        scanner.startScan(
            listOf(ScanFilter.Builder().setServiceUuid(ParcelUuid(serviceUuid)).build()),
            ScanSettings.Builder().build(),
            callback
        )
        // Keeps the producer alive until the collector cancels. The scan is then stopped with the
        // same callback instance it was started with.
        awaitClose {
            scanner.stopScan(callback)
        }
    }.flowOn(Dispatchers.IO)

    override suspend fun writeData(data: ByteArray): Boolean = suspendCoroutine { continuation ->
        writeContinuation = continuation
        when (val s = state) {
            is ConnectedState -> {
                val gatt = s.gatt
                // From API 33 the value is passed to GattWriter. Older releases set it on the
                // shared characteristic object and write that object.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    GattWriter.write(gatt, s.characteristic, data)
                } else {
                    @Suppress("DEPRECATION")
                    gatt.writeCharacteristic(
                        s.characteristic.apply {
                            writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                            value = data
                        }
                    )
                }
            }
            else -> {
                // Not connected: the caller gets false at once and the slot is cleared.
                continuation.resume(false)
                writeContinuation = null
            }
        }
    }

    // Like writeData: the value arrives through gattCallback's onCharacteristicRead, or null when the read
    // fails or there is no connection to read from.
    override suspend fun readData(): ByteArray? = suspendCoroutine { continuation ->
        readContinuation = continuation
        when (val s = state) {
            is ConnectedState -> {
                // readCharacteristic returns false when the request cannot be started, so no
                // callback will follow and null is returned here.
                if (!s.gatt.readCharacteristic(s.characteristic)) {
                    continuation.resume(null)
                    readContinuation = null
                }
            }
            else -> {
                continuation.resume(null)
                readContinuation = null
            }
        }
    }

    override suspend fun connect(
        device: BluetoothDevice,
        serviceUuid: UUID,
        characteristicUuid: UUID
    ): Boolean = suspendCoroutine { continuation ->
        if (state is DisconnectedState) {
            connectContinuation = continuation
            this.serviceUuid = serviceUuid
            this.characteristicUuid = characteristicUuid
            // autoConnect false asks for a direct connection. The result reaches the caller only
            // when gattCallback resumes connectContinuation.
            device.connectGatt(context, false, gattCallback)
        } else {
            // A second connect while not disconnected returns false without touching the device.
            continuation.resume(false)
        }
    }

    override fun disconnect() {
        // The gatt is disconnected and then closed to release the client. The fields are reset
        // even when there was no connection.
        if (state is ConnectedState) {
            (state as ConnectedState).gatt.disconnect()
            (state as ConnectedState).gatt.close()
        }
        state = DisconnectedState
        serviceUuid = null
        characteristicUuid = null
    }
}
