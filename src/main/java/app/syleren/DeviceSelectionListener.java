/*
 * A callback with one method that receives the device and its new on or off state.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Device;

/** Told when the switch of a device row in a group's device list is turned on or off. */
public interface DeviceSelectionListener {
    void onDeviceSelected(Device device, boolean selected);
}
