/*
 * A callback bound to CasGroupChangeDevicesFragment whose branch is fixed by kind at construction;
 * each branch checks the fragment is non-null and returns Unit. Kind 0 builds a
 * DeviceSwitchAdapter from the view model's selected and pending members and installs it on the
 * RecyclerView. Kinds 1 to 3 show, hide or enable the approve slider, icon and decline button.
 * Kind 4 navigates with a Credential through the host activity's auth store. Any other kind resets
 * the group data and pops back toward the connection settings destination.
 */
package app.syleren;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.BwSyleRen;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.change.CasGroupChangeDevicesFragment;

import guard.StringLookup;

import java.util.List;

import kotlin.Unit;
public final class GroupChangeObserver implements ActionCallback {
    /**
     * Also decides the expected argument type: Boolean for kinds 0 to 3, Credential for 4 and Unit
     * for the rest; a mismatched value fails the cast with ClassCastException.
     */
    public final int kind;
    public final CasGroupChangeDevicesFragment fragment;

    public GroupChangeObserver(CasGroupChangeDevicesFragment casGroupChangeDevicesFragment, int i) {
        this.kind = i;
        this.fragment = casGroupChangeDevicesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        // Starts as View.GONE (8); case 2 switches it to View.VISIBLE (0) when the value is true.
        int i2 = 8;
        CasGroupChangeDevicesFragment casGroupChangeDevicesFragment = this.fragment;
        String tag = StringLookup.get(2965);
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i3 = CasGroupChangeDevicesFragment.initialState;
                Checks.checkParamNotNull(casGroupChangeDevicesFragment, tag);
                List selectedMembers = casGroupChangeDevicesFragment.getViewModel().getSelectedMembers();
                List list = casGroupChangeDevicesFragment.getViewModel().groupData.pending;
                // The adapter gets a DeviceSwitchCallback of kind 0 bound to the same fragment,
                // and the boolean as its last argument, so every new value rebuilds the list.
                DeviceSwitchAdapter deviceSwitchAdapter = new DeviceSwitchAdapter(selectedMembers, list, new DeviceSwitchCallback(casGroupChangeDevicesFragment, 0), booleanValue);
                ItemTanBinding itemTanBinding = casGroupChangeDevicesFragment.binding;
                Checks.checkNotNull(itemTanBinding);
                ((RecyclerView) itemTanBinding.processedMessage).setAdapter(deviceSwitchAdapter);
                return unit;
            // The processed icon and the approve slider are shown or hidden together: true makes
            // both visible, false makes both GONE.
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i4 = CasGroupChangeDevicesFragment.initialState;
                Checks.checkParamNotNull(casGroupChangeDevicesFragment, tag);
                ItemTanBinding itemTanBinding2 = casGroupChangeDevicesFragment.binding;
                Checks.checkNotNull(itemTanBinding2);
                ((ImageView) itemTanBinding2.processedIcon).setVisibility(booleanValue2 ? 0 : 8);
                ItemTanBinding itemTanBinding3 = casGroupChangeDevicesFragment.binding;
                Checks.checkNotNull(itemTanBinding3);
                ((MaterialButton) itemTanBinding3.approveSlider).setVisibility(booleanValue2 ? 0 : 8);
                return unit;
            case 2:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                int i5 = CasGroupChangeDevicesFragment.initialState;
                Checks.checkParamNotNull(casGroupChangeDevicesFragment, tag);
                ItemTanBinding itemTanBinding4 = casGroupChangeDevicesFragment.binding;
                Checks.checkNotNull(itemTanBinding4);
                MaterialButton materialButton = (MaterialButton) itemTanBinding4.declineButton;
                if (booleanValue3) {
                    i2 = 0;
                }
                materialButton.setVisibility(i2);
                return unit;
            // Only the slider's enabled state changes here; its visibility is left to case 1.
            case 3:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                int i6 = CasGroupChangeDevicesFragment.initialState;
                Checks.checkParamNotNull(casGroupChangeDevicesFragment, tag);
                ItemTanBinding itemTanBinding5 = casGroupChangeDevicesFragment.binding;
                Checks.checkNotNull(itemTanBinding5);
                ((MaterialButton) itemTanBinding5.approveSlider).setEnabled(booleanValue4);
                return unit;
            case 4:
                Credential credential = (Credential) obj;
                int i7 = CasGroupChangeDevicesFragment.initialState;
                Checks.checkParamNotNull(casGroupChangeDevicesFragment, tag);
                ((BwSyleRen) casGroupChangeDevicesFragment.requireActivity()).getAuthStore().navigate(credential);
                return unit;
            default:
                Unit unit2 = (Unit) obj;
                int i8 = CasGroupChangeDevicesFragment.initialState;
                Checks.checkParamNotNull(casGroupChangeDevicesFragment, tag);
                // The pending group data is reset before navigating back, with false passed as
                // popBackStack's second argument.
                casGroupChangeDevicesFragment.getViewModel().groupData.reset();
                ((BwSyleRen) casGroupChangeDevicesFragment.requireActivity()).getAuthStore().popBackStack(R.id.pt_cas_connection_settings_fragment, false);
                return unit;
        }
    }
}
