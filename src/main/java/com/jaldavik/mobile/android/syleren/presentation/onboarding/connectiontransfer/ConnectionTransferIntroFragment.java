/*
 * Sets up the intro screen that starts a connection transfer. After the base class builds the
 * view, it replaces the header and message texts with the new-device wording. Its getPresenter
 * result is a navigation action that leads to the Bluetooth screen. Cancel finishes the host
 * activity, and other menu items go to the superclass.
 */
package com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiontransfer;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.BluetoothErrorBinding;
import app.syleren.IntroDirections;
import app.syleren.NavigationAction;
import app.syleren.Credential;
import app.syleren.TransferIntroFragment;

public final class ConnectionTransferIntroFragment extends TransferIntroFragment {

    @Override
    public final void onViewCreated (final View view,
                                     final Bundle bundle) {
        Checks.checkParameterIsNotNull (view, StringLookup.lookup (722) );
        // The base class runs first so its own setup is done before the texts below overwrite the
        // header and message. The binding must be set by then, or checkNotNull throws.
        super.onViewCreated (view, bundle);
        final BluetoothErrorBinding tmpFragBinding = this.binding;
        Checks.checkNotNull (tmpFragBinding);
        final String str = getString (R.string.pt_connectiontransferintro_newdevice_headline);

        tmpFragBinding.tvHeader.setText (str);
        final BluetoothErrorBinding tmpFragBinding1 = this.binding;
        Checks.checkNotNull (tmpFragBinding1);
        // The app name string fills the format placeholder of the message resource through
        // getString with arguments.
        final String str1 = getString (R.string.pt_connectiontransferintro_newdevice_otherdevice, getString (R.string.pt_syleren_app) );

        tmpFragBinding1.tvMessage.setText (str1);
    }

    @Override
    public final boolean handleMenuItem (final MenuItem item) {
        Checks.checkParameterIsNotNull (item, "item");
        final boolean retVal;
        if (item.getItemId () == R.id.pt_btn_cancel) {
            requireHostActivity ().finish ();
            retVal = true;
        } else {
            retVal = super.handleMenuItem (item);
        }

        return retVal;
    }

    @Override
    public final Credential getPresenter () {
        // Reading IntroDirections.Companion ensures that class is initialized. The call result is
        // discarded.
        IntroDirections.Companion.getClass ();

        // A new action object is returned on each call, always pointing at the Bluetooth fragment
        // destination.
        return new NavigationAction (R.id.pt_action_connection_transfer_intro_fragment_to_connection_transfer_bluetooth_fragment);
    }

}
