/*
 * Scans over Bluetooth LE, at low power, for devices that advertise one service UUID. Each result
 * is passed through ScanResultForwarder into the given ScanScope. scan suspends until that scope
 * closes.
 */
package app.syleren

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.os.ParcelUuid
import java.util.UUID
import kotlinx.coroutines.channels.awaitClose

class BleScanCoroutine(
    private val serviceUuid: UUID,
    private val scanContext: BluetoothClientServiceImpl
) {
    suspend fun scan(scope: ScanScope) {
        val bleScanFilter = ScanFilter.Builder()
            .setServiceUuid(ParcelUuid(serviceUuid))
            .build()

        val bleScanSettings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_POWER)
            .build()

        val bleCallback = ScanResultForwarder(scope)

        val bluetoothManager = scanContext.context.getSystemService("bluetooth") as BluetoothManager
        bluetoothManager.adapter.bluetoothLeScanner.startScan(
            listOf(bleScanFilter),
            bleScanSettings,
            bleCallback
        )

        // stopScan gets the same callback object that started the scan, because that callback
        // identifies the scan to end.
        scope.awaitClose {
            bluetoothManager.adapter.bluetoothLeScanner.stopScan(bleCallback)
        }
    }
}
