/*
 * Runs the Bluetooth error screen of the connection transfer flow. The cancel menu item finishes
 * the host activity, and every other item goes to the superclass. Once Bluetooth reports as
 * enabled, the screen moves on to the warning screen through the host's NavController.
 */
package com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiontransfer;

import androidx.navigation.NavController;

import android.view.MenuItem;

import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.BaseNavActivity;
import app.syleren.Checks;
import app.syleren.BluetoothErrorFragment;
import app.syleren.NavigationAction;
import app.syleren.NavigationDirections;

public final class ConnectionTransferBluetoothErrorFragment extends BluetoothErrorFragment {

    @Override
    public final boolean handleMenuItem (final MenuItem item) {
        Checks.checkParameterIsNotNull (item, StringLookup.lookup (951) );
        final boolean retVal;
        // Cancel finishes the whole host activity instead of popping one screen, so the user
        // leaves the flow. Returning true marks the item as handled.
        if (item.getItemId () == R.id.pt_btn_cancel) {
            requireHostActivity ().finish ();
            retVal = true;
        } else {
            retVal = super.handleMenuItem (item);
        }

        return retVal;
    }

    @Override
    public final void onBluetoothEnabled () {
        // The cast assumes the host is a BaseNavActivity and throws ClassCastException otherwise.
        final NavController navController = ((BaseNavActivity)requireHostActivity () ).getNavController ();
        NavigationDirections.Companion.getClass ();
        final NavigationAction navigationAction = new NavigationAction (R.id.pt_action_connection_transfer_bluetooth_error_fragment_to_connection_transfer_warning_fragment);

        navController.navigate (navigationAction);
    }

}
