/*
 * Mutable pair of a Bluetooth connection's details and a nullable timestamp.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.BluetoothConnectionDetails;

public final class BluetoothConnectionRecord {
   public BluetoothConnectionDetails details;
   public Long timestamp;
}
