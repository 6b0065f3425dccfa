/*
 * Keeps the view model's pending device list in step with each switch. After every switch it posts
 * the view model's hasChanges result to its changesFlag live data.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Device;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.change.CasGroupChangeDevicesFragment;

import java.util.List;

/**
 * The device switches of the group change screen: a device turned on joins the group's pending
 * devices, one turned off leaves them, and the save button follows whether the group now differs.
 */
public final class DeviceSwitchCallback implements DeviceSelectionListener {
    public final CasGroupChangeDevicesFragment fragment;
    public final int kind;

    public DeviceSwitchCallback(CasGroupChangeDevicesFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onDeviceSelected(Device device, boolean selected) {
        Checks.checkNotNullParameter(device, "device");
        DeviceGroupPresenter viewModel = this.fragment.getViewModel();
        List pending = viewModel.groupData.pending;
        if (selected) {
            // The contains check stops a device from being listed twice when its switch reports on
            // again; both contains and remove rely on Device's equals.
            if (!pending.contains(device)) {
                pending.add(device);
            }
        } else {
            // Removing a device that is not pending leaves the list as it was.
            pending.remove(device);
        }
        // This is posted after every event, on or off, so the flag is recomputed even when the
        // list did not change.
        BaseViewModel.postLiveData(viewModel.changesFlag, viewModel.hasChanges());
    }
}
