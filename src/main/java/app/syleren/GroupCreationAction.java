/*
 * Serves both creation screens from one class. invoke writes a picked icon index into the settings
 * view model, and onDeviceSelected edits the devices view model's pending list and posts whether
 * any device is left. Each method casts the untyped fragment to its own screen.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Device;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.creation.CasGroupCreationDevicesFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.creation.CasGroupCreationSettingsFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The choices on the two group creation screens, which both fill the same group draft: the icon
 * picked on the settings screen (an index into the icons), and the devices switched on or off on
 * the devices screen. kind only tells the call sites apart.
 */
public final class GroupCreationAction implements Function1, DeviceSelectionListener {
    /**
     * This must be a CasGroupCreationSettingsFragment for invoke and a
     * CasGroupCreationDevicesFragment for onDeviceSelected; the wrong one throws
     * ClassCastException.
     */
    public final Object fragment;
    public final int kind;

    public GroupCreationAction(Object fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    /** The icon chosen on the settings screen becomes the draft's icon. */
    @Override
    public final Object invoke(Object index) {
        ((CasGroupCreationSettingsFragment) this.fragment).getViewModel().host.count = ((Integer) index).intValue();
        return Unit.INSTANCE;
    }

    /** A device switched on joins the draft's devices, one switched off leaves them. */
    @Override
    public final void onDeviceSelected(Device device, boolean selected) {
        Checks.checkNotNullParameter(device, "device");
        CasGroupCreationDevicesViewModel viewModel = ((CasGroupCreationDevicesFragment) this.fragment).getViewModel();
        // The list is changed in place, so the draft sees the change without being set again.
        List selectedDevices = viewModel.draft.pending;
        if (selected) {
            // The contains check keeps a device from being added twice when the same selection
            // arrives again; this check and remove both rely on Device.equals.
            if (!selectedDevices.contains(device)) {
                selectedDevices.add(device);
            }
        } else {
            // Switching off the only device leaves the list empty, so false is posted.
            selectedDevices.remove(device);
        }
        // A group needs at least one device: the save button follows this.
        BaseViewModel.postLiveData(viewModel.devicesLiveData, Boolean.valueOf(!selectedDevices.isEmpty()));
    }
}
