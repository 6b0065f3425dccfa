/*
 * Handles a connection picked in the transfer selection fragment. It stores the connection's id in
 * the timestamp field of the session repository behind the fragment's view model, then enables the
 * confirm button.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;
import com.jaldavik.mobile.android.syleren.presentation.connectiontransfer.ConnectionTransferSelectFragment;

import guard.StringLookup;

public final class ConnectionSelectionHandler {
    public final ConnectionTransferSelectFragment fragment;

    public ConnectionSelectionHandler(ConnectionTransferSelectFragment connectionTransferSelectFragment) {
        this.fragment = connectionTransferSelectFragment;
    }

    public final void onConnectionSelected(Connection connection) {
        Checks.checkParamNotNull(connection, StringLookup.get(3017));
        int i = ConnectionTransferSelectFragment.NO_SELECTION;
        ((SessionScope) this.fragment.viewModel.getValue()).sessionRepository.timestamp = connection.id;
        ConnectionTransferSelectBinding connectionTransferSelectBinding = this.fragment.binding;
        // The binding is checked before the button is touched; it is only set while the fragment
        // has a view.
        Checks.checkNotNull(connectionTransferSelectBinding);
        connectionTransferSelectBinding.confirmButton.setEnabled(true);
    }
}
