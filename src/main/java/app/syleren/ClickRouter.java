/*
 * Routes a list row's click by the kind fixed at construction: the adapter's owner is cast to the
 * holder type that kind expects, and through that holder's fragment or view model the app acts on
 * item. Kind and item must match, with a Connection for 1, a String for 2, a DeviceGroup for 5 and
 * a Device for anything else, or the casts in onClick throw ClassCastException. Every kind other
 * than 1, 2 and 5 takes the device branch, so an unknown kind is read as a device click.
 */
package app.syleren;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Device;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.DeviceGroup;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.CasConnectionSettingsFragment;

/**
 * Row click of ListAdapter; kind says what the row holds and item is its value: 1 a connection of
 * the action history (its details open), 2 the link of a blacklist note (opened outside the app),
 * 5 a CAS device group (its device selection opens), 6 a CAS device (its settings open).
 */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Its owner decides which holder cast in onClick succeeds, so the adapter's owner has to be
     * the holder that kind expects.
     */
    public final ListAdapter adapter;
    public final int kind;
    public final Object item;

    public ClickRouter(ListAdapter adapter, int kind, Object item) {
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                // The details open through the action history view model, which the holder's
                // fragment provides; nothing navigates here.
                ActionHistoryHolder holder = (ActionHistoryHolder) this.adapter.owner;
                ((ActionHistoryViewModel) holder.fragment.viewModel.getValue()).openDetails((Connection) this.item);
                return;
            }
            case 2: {
                // The adapter shows the link only for a valid https address.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) this.item));
                ((BlacklistFragmentHolder) this.adapter.owner).fragment.startActivity(intent);
                return;
            }
            case 5: {
                CasConnectionSettingsFragment fragment = ((CasSettingsHolder) this.adapter.owner).fragment;
                // Only the group's id goes to the device selection action.
                NavHostFragment.findNavController(fragment).navigate(new CasGroupChangeDevicesAction(((DeviceGroup) this.item).deviceGroupId));
                return;
            }
            default: {
                CasConnectionSettingsFragment fragment = ((DeviceItemsHolder) this.adapter.owner).fragment;
                Device device = (Device) this.item;
                // The argument names of the device settings screen (CasDeviceSettingsFragmentArgs).
                Bundle arguments = new Bundle();
                // The connection id comes from the settings fragment's own arguments, so the
                // device screen is tied to the connection whose list was shown.
                arguments.putLong("connectionId", ((CasConnectionSettingsFragmentArgs) fragment.viewModelDelegate.getValue()).connectionId);
                arguments.putString("deviceId", device.deviceId);
                arguments.putString("deviceAlias", device.deviceAlias);
                arguments.putString("manufacturer", device.manufacturer);
                arguments.putString("model", device.model);
                // Navigation here uses a destination id and a plain Bundle, so the keys above must
                // match that destination's argument names exactly.
                NavHostFragment.findNavController(fragment).navigate(R.id.pt_cas_device_settings_fragment, arguments);
                return;
            }
        }
    }
}
