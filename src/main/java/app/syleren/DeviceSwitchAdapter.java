/*
 * Recycler adapter showing one row per device, each with a title and a switch whose checked state
 * mirrors membership in selectedDevices. onCreateViewHolder inflates the row and binds its switch
 * and title; onBindViewHolder fills a ClientFactory holder from the device at that position and
 * attaches a DeviceCheckedChangeListener built from the adapter and that device. The enabled flag
 * applies to every switch.
 */
package app.syleren;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Device;

import java.util.List;

public final class DeviceSwitchAdapter extends RecyclerAdapterBase {
    public final List items;

    public final List selectedDevices;

    public final DeviceSelectionListener listener;

    public final boolean enabled;

    public DeviceSwitchAdapter(List items, List selectedDevices, DeviceSelectionListener listener, boolean enabled) {
        // Only selectedDevices is null-checked; items and listener are stored as given, and
        // getItemCount reads items directly.
        Checks.checkParamNotNull(selectedDevices, StringTable.INSTANCE.lookup(995));
        this.items = items;
        this.selectedDevices = selectedDevices;
        this.listener = listener;
        this.enabled = enabled;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        // Holders of any other type are left untouched.
        if (viewHolder instanceof ClientFactory) {
            ClientFactory holder = (ClientFactory) viewHolder;
            Device item = (Device) this.items.get(position);
            Checks.checkParamNotNull(item, "device");
            CardTanEntryBinding binding = holder.binding;
            String title = item.deviceAlias;
            // Without an alias the title is manufacturer, a space and model, so manufacturer "M"
            // and model "X1" give "M X1"; model must then be non-null, while a null manufacturer
            // prints as "null".
            if (title == null) {
                String model = item.model;
                Checks.checkNotNull(model);
                title = item.manufacturer + " " + model;
            }
            ((TextView) binding.title).setText(title);
            // The switch is enabled from the adapter flag and checked before the new listener is
            // attached, so setting the checked state does not reach the new listener.
            DeviceSwitchAdapter adapter = holder.adapter;
            ((MaterialSwitch) binding.toggle).setEnabled(adapter.enabled);
            ((MaterialSwitch) binding.toggle).setChecked(adapter.selectedDevices.contains(item));
            ((MaterialSwitch) binding.toggle).setOnCheckedChangeListener(new DeviceCheckedChangeListener(adapter, item));
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Checks.checkParamNotNull(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching to parent, because RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.pt_cas_group_device_switch_entry, parent, false);
        // id of the view that is looked up next, reported if it is missing
        int missingId = R.id.sc_toggle;
        MaterialSwitch scToggle = (MaterialSwitch) ViewBindings.findChildViewById(view, R.id.sc_toggle);
        if (scToggle != null) {
            // missingId is advanced before each lookup, so the exception names the first view not
            // found.
            missingId = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
            if (tvTitle != null) {
                CardTanEntryBinding binding = new CardTanEntryBinding((LinearLayout) view, scToggle, tvTitle, 16, 0);
                return new ClientFactory(this, binding);
            }
        }

        // getResourceName turns the id into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

}
