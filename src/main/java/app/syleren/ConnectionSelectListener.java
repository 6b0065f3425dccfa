/*
 * Reacts to a pick by enabling the screen's continue button; the chosen connection is checked for
 * null but not stored.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;
import com.jaldavik.mobile.android.syleren.presentation.connectiontransfer.ConnectionTransferSelectFragment;

/** The choice of a connection on the transfer selection screen: from then on it can go on. */
public final class ConnectionSelectListener {
    public final ConnectionTransferSelectFragment fragment;

    public ConnectionSelectListener(ConnectionTransferSelectFragment fragment) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    public final void onConnectionSelected(Connection connection) {
        Checks.checkNotNullParameter(connection, "connection");
        // The binding is read fresh on each selection, so the update always goes to the fragment's
        // current view.
        ConnectionTransferSelectBinding binding = this.fragment.binding;
        // The choice may come before the view exists (a single connection is chosen at once).
        if (binding != null && binding.mbtnContinue != null) {
            binding.mbtnContinue.setEnabled(true);
        }
    }
}
