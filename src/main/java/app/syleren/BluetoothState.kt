/*
 * Models the link as a closed set of states, so a Kotlin when over State can cover every case
 * without an else branch.
 */
package app.syleren

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

/**
 * Where BluetoothClientServiceImpl's link stands: disconnected, connected and discovering the device's
 * services, or connected with the characteristic found. BleGattCallback moves it along.
 */
sealed class State

object DisconnectedState : State()

object DiscoveringState : State()

/**
 * This is the only state that holds the open GATT link and the characteristic used to talk over
 * it; the other two are shared singletons.
 */
class ConnectedState(
    @JvmField val gatt: BluetoothGatt,
    @JvmField val characteristic: BluetoothGattCharacteristic
) : State()
