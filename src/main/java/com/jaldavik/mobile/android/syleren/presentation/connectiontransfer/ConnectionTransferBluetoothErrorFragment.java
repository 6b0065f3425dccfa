/*
 * Bluetooth error step of the connection transfer flow: the cancel menu item ends the host
 * activity, and once Bluetooth is enabled the flow moves on to the authorization step.
 */
package com.jaldavik.mobile.android.syleren.presentation.connectiontransfer;

import androidx.navigation.NavController;

import android.view.MenuItem;

import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.BluetoothErrorFragment;
import app.syleren.BaseNavActivity;
import app.syleren.Checks;
import app.syleren.NavigationAction;
import app.syleren.NavigationDirections;

/** Übertragungsverfahren Bluetooth-Fehlerphase. */
public final class ConnectionTransferBluetoothErrorFragment extends BluetoothErrorFragment {

    @Override
    public final boolean handleMenuItem(MenuItem item) {
        Checks.checkNotNullParameter(item, StringLookup.lookup(405));
        // Only the cancel item is consumed here, by returning true; any other item goes to the
        // base class.
        if (item.getItemId() == R.id.pt_btn_cancel) {
            requireActivity().finish();
            return true;
        }
        return super.handleMenuItem(item);
    }

    @Override
    public final void onBluetoothEnabled() {
        // The host must be a BaseNavActivity, or this cast throws ClassCastException.
        NavController navController = ((BaseNavActivity) requireActivity()).getNavController();
        NavigationDirections.Companion.getClass();
        navController.navigate(new NavigationAction(
                R.id.pt_action_connection_transfer_bluetooth_error_fragment_to_connection_transfer_authorization_fragment));
    }
}
