/*
 * Routes a row tap by kind. Each case casts the adapter, its owner and the row item to the types
 * that kind needs, then posts an event, stores a selection or notifies a callback. Any kind other
 * than 3, 4 and 12 falls through to the address selection.
 */
package app.syleren;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.Address;
import com.jaldavik.mobile.android.syleren.presentation.connections.ConnectionsFragment;

import java.util.List;

/**
 * Row click of SyleRenListAdapter and TanMediumAdapter; kind says what the row holds: 3 a CAS
 * connection (its settings open), 4 the connections of one bank (their details open together), 11
 * a phone number (it becomes the selected number of the SMS request), 12 a device of a connection
 * reset (it becomes the chosen TAN medium).
 */
public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerAdapterBase adapter;
    public final int kind;
    public final Object item;

    public ItemClickListener(RecyclerAdapterBase adapter, int kind, Object item) {
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 3: {
                // The adapter and owner casts throw ClassCastException if the kind does not match
                // the adapter this listener was built with.
                ConnectionsFragment fragment = ((ConnectionsCallback) ((SyleRenListAdapter) this.adapter).owner).fragment;
                // Only the Connection's id goes into the event.
                Connection connection = (Connection) ((AccountDto) this.item).second;
                fragment.getConnectionsViewModel().eventQueue.setValue(new ConnectionSettingsAction(connection.id));
                return;
            }
            case 4: {
                ConnectionsFragment fragment = ((ConnectionsCallback) ((SyleRenListAdapter) this.adapter).owner).fragment;
                List accounts = (List) this.item;
                // Ids are collected one per account in list order, so two accounts give a
                // two-element array and an empty list posts an empty array.
                String[] syleRenIds = new String[accounts.size()];
                for (int i = 0; i < syleRenIds.length; i++) {
                    syleRenIds[i] = ((Account) accounts.get(i)).syleRenId;
                }
                fragment.getConnectionsViewModel().eventQueue.setValue(new ConnectionDetailsArgs2(syleRenIds));
                return;
            }
            case 12: {
                // The tapped device gets the check mark, and the screen's model keeps it for confirm.
                TanMediumAdapter adapter = (TanMediumAdapter) this.adapter;
                // The selection is stored before the refresh so that rebound rows see the new
                // device; the callback fires last with the same object.
                adapter.selectedDevice = (AccountDto) this.item;
                adapter.notifyDataSetChanged();
                adapter.callback.onSelected(adapter.selectedDevice);
                return;
            }
            default: {
                // The screen observes the selection and hands it back to this adapter.
                ((AdapterCallback) ((SyleRenListAdapter) this.adapter).owner).fragment.getViewModel().selectedAddress.setValue((Address) this.item);
                return;
            }
        }
    }
}
