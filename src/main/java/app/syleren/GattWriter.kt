/*
 * Writes a value to a characteristic with the API 33 BluetoothGatt call, using the default write
 * type, which asks the device for a response.
 */
package app.syleren

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The characteristic write of API 33 and later, which takes the value with the call instead of reading it
 * from the shared characteristic object.
 */
object GattWriter {
    /**
     * The int status code comes straight back from writeCharacteristic, and JvmStatic lets Java
     * callers reach it as GattWriter.write.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun write(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, data: ByteArray): Int =
        gatt.writeCharacteristic(characteristic, data, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
}
