/*
 * Forwards a row switch's change to the adapter's current listener, together with the device bound
 * to this row.
 */
package app.syleren;

import android.widget.CompoundButton;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Device;

/** The switch of one device row: hands the device and its new state to the adapter's listener. */
public final class DeviceCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final DeviceSwitchAdapter adapter;
    public final Device device;

    public DeviceCheckedChangeListener(DeviceSwitchAdapter adapter, Device device) {
        Checks.checkNotNullParameter(adapter, "adapter");
        Checks.checkNotNullParameter(device, "device");
        this.adapter = adapter;
        this.device = device;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // A list without a listener only shows the selection.
        DeviceSelectionListener listener = this.adapter.listener;
        // The listener is read when the switch changes, not when the row was bound, so a listener
        // set on the adapter later still receives the change.
        if (listener != null) {
            listener.onDeviceSelected(this.device, isChecked);
        }
    }
}
