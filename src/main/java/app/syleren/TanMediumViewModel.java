/*
 * Built from the shared AccountRepository, it turns the reset's devices into list entries once, in
 * the constructor. When confirm runs, it writes the choice back into that same repository.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.init.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * View model of a connection reset's choice of the device (the TAN medium): the devices that the
 * reset's start left in the onboarding state (accounts), each with its aliases as the list shows
 * them (tanMedia), the one tapped (selectedDevice, from TanMediumCallback), and the way on to the
 * birthday step once confirm keeps it (navigationEvent).
 */
public final class TanMediumViewModel extends AbstractSheetFragment {
    public final AccountRepository state;
    public final MutableLiveData tanMedia;
    public final MutableLiveData navigationEvent;
    public AccountDto selectedDevice;

    public TanMediumViewModel(AccountRepository state) {
        super(null);
        Checks.checkNotNullParameter(state, "state");
        this.state = state;
        // navigationEvent is the inherited navigationEvents under another name; both fields hold
        // the same LiveData.
        this.navigationEvent = this.navigationEvents;
        List entries = new ArrayList();
        if (state.accounts != null) {
            for (Object each : state.accounts) {
                Device device = (Device) each;
                // Each entry pairs the device with its aliases joined by a comma and a space:
                // aliases A and B become "A, B", and no aliases give an empty string. A null
                // accounts list leaves the entry list empty.
                entries.add(new AccountDto(device, String.join(", ", device.deviceAlias)));
            }
        }
        this.tanMedia = new MutableLiveData(entries);
    }

    /**
     * Keeps the chosen device for the reset and its alias as the one the finalization sends
     * (SendRequestBlock.finalizeReset: deviceId for this app's own kind of device, userName for
     * any other), then goes on to the birthday step (by destination id: the graph has no action
     * out of this screen). Without a choice nothing happens.
     */
    public final void confirm() {
        AccountDto chosen = this.selectedDevice;
        if (chosen == null) {
            return;
        }
        Device device = (Device) chosen.first;
        // The alias stored is the joined text built in the constructor, so a device with several
        // aliases sends them all as one comma-separated string.
        String alias = (String) chosen.second;
        this.state.device = device;
        if (device.deviceType == DeviceType.SYLEREN) {
            this.state.deviceId = alias;
        } else {
            this.state.userName = alias;
        }
        BaseViewModel.navigate(this.navigationEvent, new NavigationAction(R.id.pt_enter_birthday_fragment));
    }
}
