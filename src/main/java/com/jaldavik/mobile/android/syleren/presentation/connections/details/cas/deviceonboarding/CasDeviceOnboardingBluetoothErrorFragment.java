/*
 * Bluetooth error step of device onboarding. The cancel menu item returns to the connection
 * settings screen, and once Bluetooth is enabled the fragment navigates on with the connection id
 * from its navigation arguments.
 */
package com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding;


import app.syleren.DirectionsCompanion;
import android.view.MenuItem;

import com.jaldavik.mobile.android.bwpushtan.BwSyleRen;
import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.BaseNavActivity;
import app.syleren.BluetoothErrorAction;
import app.syleren.BluetoothErrorDirections;
import app.syleren.BluetoothErrorFragment;
import app.syleren.BluetoothErrorFragmentArgs;
import app.syleren.Checks;
import app.syleren.ClassRefs;
import app.syleren.NavArgsLazy;
import androidx.navigation.NavController;
import app.syleren.OwnerProvider;

public final class CasDeviceOnboardingBluetoothErrorFragment extends BluetoothErrorFragment {
    public final NavArgsLazy viewModel = new NavArgsLazy(ClassRefs.kotlinClass(BluetoothErrorFragmentArgs.class),
            new OwnerProvider(22, this));

    /**
     * Consumes only the cancel item: it pops back to the connection settings screen, keeps that
     * screen on the stack and returns true. Other items go to the superclass, whose result is
     * returned.
     */
    @Override
    public final boolean handleMenuItem(MenuItem item) {
        Checks.checkNotNullParameter(item, StringLookup.get(1318));
        boolean handled;
        if (item.getItemId() == R.id.pt_btn_cancel) {
            ((BwSyleRen) requireActivity()).getNavController().popBackStack(R.id.pt_cas_connection_settings_fragment, false);
            handled = true;
        } else {
            handled = super.handleMenuItem(item);
        }
        return handled;
    }

    @Override
    public final void onBluetoothEnabled() {
        // The next destination gets the connectionId from this screen's arguments, so the
        // connection is carried through this step; the getClass call on the directions companion
        // has no effect.
        NavController navigator = ((BaseNavActivity) requireActivity()).getNavController();
        DirectionsCompanion factory = BluetoothErrorDirections.Companion;
        long connectionId = ((BluetoothErrorFragmentArgs) viewModel.getValue()).connectionId;
        factory.getClass();
        navigator.navigate(new BluetoothErrorAction(connectionId));
    }
}
