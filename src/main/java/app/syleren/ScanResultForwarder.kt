/*
 * Bridges the Android BLE scan callback into a coroutine producer. Each result's device is offered
 * to the scope's channel, and a scan failure closes that channel with an exception carrying the
 * error code.
 */
package app.syleren

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import kotlinx.coroutines.channels.ProducerScope

/**
 * The scope a Bluetooth LE scan hands its finds to: each device that advertises the scanned service.
 */
typealias ScanScope = ProducerScope<android.bluetooth.BluetoothDevice>

/**
 * Hands each scan result's device to the scope. trySend drops a find the collector can't take yet instead
 * of blocking the scan callback thread; a failed scan closes the scope with the error code.
 */
class ScanResultForwarder(private val scope: ScanScope) : ScanCallback() {
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        // The ChannelResult is not inspected, so a device sent after the scope has closed is
        // dropped as well.
        scope.trySend(result.device)
    }

    override fun onScanFailed(errorCode: Int) {
        scope.close(IllegalStateException("Bluetooth LE scan failed with error $errorCode"))
    }
}
