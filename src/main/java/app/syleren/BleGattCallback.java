/*
 * Receives Android GATT events and drives the connection state of the owning
 * BluetoothClientServiceImpl. A connect moves through an MTU request of 512, service discovery
 * (DiscoveringState) and, once the configured service and characteristic are found, a
 * ConnectedState, and a disconnect closes the GATT handle. Reads, writes and the connect wait on
 * one-shot continuations stored on the owner. Each callback resumes the matching continuation with
 * bytes or null, or true or false, and then clears the field, so each pending call is resumed at
 * most once.
 */
package app.syleren;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
public final class BleGattCallback extends BluetoothGattCallback {
    /**
     * Shared state for every callback: the state machine, the service and characteristic UUIDs,
     * and the connect, read and write continuations.
     */
    public final BluetoothClientServiceImpl owner;

    public BleGattCallback(BluetoothClientServiceImpl owner) {
        this.owner = owner;
    }

    /**
     * Read callback that passes the value directly. Status 0 (GATT_SUCCESS) on the expected
     * characteristic resumes the pending read with the bytes, and any other outcome resumes it
     * with null.
     */
    @Override
    public final void onCharacteristicRead(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] value, int status) {
        Checks.checkParamNotNull(bluetoothGatt, app.syleren.StringTable.get(1632));
        Checks.checkParamNotNull(bluetoothGattCharacteristic, "characteristic");
        Checks.checkParamNotNull(value, "value");
        BluetoothClientServiceImpl bluetoothConnection = this.owner;
        if (status == 0 && Checks.areEqual(bluetoothGattCharacteristic.getUuid(), bluetoothConnection.characteristicUuid)) {
            Continuation continuation = bluetoothConnection.readContinuation;
            if (continuation != null) {
                continuation.resumeWith(value);
            }
        } else {
            Continuation continuation2 = bluetoothConnection.readContinuation;
            if (continuation2 != null) {
                continuation2.resumeWith(null);
            }
        }
        // Cleared on every path, so a later stray read callback finds no continuation to resume.
        bluetoothConnection.readContinuation = null;
    }

    /**
     * Resumes a pending write with TRUE only for status 0 on the expected characteristic,
     * otherwise with FALSE, then clears it.
     */
    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        BluetoothClientServiceImpl connection = this.owner;
        if (status == 0 && Checks.areEqual((characteristic != null ? characteristic.getUuid() : null), connection.characteristicUuid)) {
            Continuation continuation = connection.writeContinuation;
            if (continuation != null) {
                continuation.resumeWith(Boolean.TRUE);
            }
        } else {
            Continuation continuation2 = connection.writeContinuation;
            if (continuation2 != null) {
                continuation2.resumeWith(Boolean.FALSE);
            }
        }
        connection.writeContinuation = null;
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt bluetoothGatt, int status, int newState) {
        BluetoothClientServiceImpl bluetoothConnection = this.owner;
        // newState 0 is STATE_DISCONNECTED and 2 is STATE_CONNECTED. Intermediate states do
        // nothing, and on a connect with an accepted MTU request, discovery waits for
        // onMtuChanged.
        if (newState != 0) {
            // Service discovery starts here only when no MTU request could be issued.
            if (newState == 2 && bluetoothGatt != null && !bluetoothGatt.requestMtu(512) && bluetoothGatt.discoverServices()) {
                bluetoothConnection.state = DiscoveringState.INSTANCE;
                return;
            }
            return;
        }
        // On disconnect the handle is disconnected and closed, the state becomes
        // DisconnectedState, and a pending connect is resumed with FALSE.
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        }
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
        }
        bluetoothConnection.state = DisconnectedState.INSTANCE;
        Continuation continuation = bluetoothConnection.connectContinuation;
        if (continuation != null) {
            continuation.resumeWith(Boolean.FALSE);
        }
        bluetoothConnection.connectContinuation = null;
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        super.onMtuChanged(gatt, mtu, status);
        // Discovery starts whatever MTU or status was negotiated, and the state moves to
        // DiscoveringState only if discoverServices accepted the request.
        if (gatt != null && gatt.discoverServices()) {
            DiscoveringState discovering = DiscoveringState.INSTANCE;
            BluetoothClientServiceImpl connection = this.owner;
            connection.state = discovering;
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt bluetoothGatt, int status) {
        BluetoothClientServiceImpl bluetoothConnection = this.owner;
        // Acts only while discovering and on status 0. If the service or characteristic is absent,
        // the state stays DiscoveringState and the connect continuation stays pending.
        if (bluetoothConnection.state instanceof DiscoveringState && status == 0 && bluetoothGatt != null) {
            BluetoothGattService service = bluetoothGatt.getService(bluetoothConnection.serviceUuid);
            if (service != null) {
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(bluetoothConnection.characteristicUuid);
                if (characteristic != null) {
                    bluetoothConnection.state = new ConnectedState(bluetoothGatt, characteristic);
                    Continuation continuation = bluetoothConnection.connectContinuation;
                    if (continuation != null) {
                        continuation.resumeWith(Boolean.TRUE);
                    }
                    bluetoothConnection.connectContinuation = null;
                }
            }
        }
    }

    /**
     * Read callback that takes the value from characteristic.getValue(). A null value resumes the
     * pending read with null.
     */
    @Override
    public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        BluetoothClientServiceImpl connection = this.owner;
        if (status == 0 && Checks.areEqual((characteristic != null ? characteristic.getUuid() : null), connection.characteristicUuid)) {
            byte[] raw = null;
            if (characteristic != null) {
                raw = characteristic.getValue();
            }
            // Set only when a continuation was actually resumed with the bytes. That skips the
            // null resume below, and with no pending continuation nothing is resumed at all.
            Unit result = null;
            if (raw != null) {
                Continuation continuation = connection.readContinuation;
                if (continuation != null) {
                    continuation.resumeWith(raw);
                    result = Unit.INSTANCE;
                }
                if (result != null) {
                    connection.readContinuation = null;
                    return;
                }
            }
            Continuation continuation2 = connection.readContinuation;
            if (continuation2 != null) {
                continuation2.resumeWith(null);
            }
        } else {
            Continuation continuation3 = connection.readContinuation;
            if (continuation3 != null) {
                continuation3.resumeWith(null);
            }
        }
        connection.readContinuation = null;
    }
}
