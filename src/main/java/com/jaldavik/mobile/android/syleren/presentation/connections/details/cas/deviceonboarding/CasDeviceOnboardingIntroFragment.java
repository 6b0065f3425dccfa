/*
 * Intro step of device onboarding built on TransferIntroFragment. It sets the header and message
 * to the existing-device texts and handles cancel by returning to the connection settings screen.
 * It also gives the base class the next navigation target, carrying the connection id from its
 * arguments.
 */
package com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding;


import app.syleren.DirectionsCompanion;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.BaseNavActivity;
import app.syleren.BluetoothErrorBinding;
import app.syleren.Checks;
import app.syleren.ClassRefs;
import app.syleren.ConnectionNavArgs;
import app.syleren.QrCodeIntroArgs;
import app.syleren.Credential;
import app.syleren.IntroDirections;
import app.syleren.NavArgsLazy;
import app.syleren.OwnerProvider;
import app.syleren.TransferIntroFragment;

public final class CasDeviceOnboardingIntroFragment extends TransferIntroFragment {
    public final NavArgsLazy viewModel = new NavArgsLazy(ClassRefs.kotlinClass(QrCodeIntroArgs.class),
            new OwnerProvider(28, this));

    /**
     * Runs after the superclass and uses the inherited binding, which is asserted non-null; the
     * message string receives the app name string as its format argument.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, StringLookup.get(2608));
        super.onViewCreated(view, bundle);
        BluetoothErrorBinding introBinding = binding;
        Checks.checkNotNull(introBinding);
        String headline = getString(R.string.pt_connectiontransferintro_existingdevice_headline);
        introBinding.tvHeader.setText(headline);
        BluetoothErrorBinding introBinding1 = binding;
        Checks.checkNotNull(introBinding1);
        String message = getString(R.string.pt_connectiontransferintro_existingdevice_otherdevice, getString(R.string.pt_syleren_app));
        introBinding1.tvMessage.setText(message);
    }

    /**
     * For cancel, pops back to pt_cas_connection_settings_fragment, keeps it on the stack and
     * returns true; other items are left to the superclass.
     */
    @Override
    public final boolean handleMenuItem(MenuItem item) {
        Checks.checkNotNullParameter(item, "item");
        boolean handled;
        if (item.getItemId() == R.id.pt_btn_cancel) {
            ((BaseNavActivity) requireActivity()).getNavController().popBackStack(R.id.pt_cas_connection_settings_fragment, false);
            handled = true;
        } else {
            handled = super.handleMenuItem(item);
        }
        return handled;
    }

    /**
     * Builds a new ConnectionNavArgs on each call from the connectionId in the arguments; the
     * getClass call on IntroDirections.Companion has no effect.
     */
    @Override
    public final Credential getPresenter() {
        DirectionsCompanion factory = IntroDirections.Companion;
        QrCodeIntroArgs value = (QrCodeIntroArgs) viewModel.getValue();
        factory.getClass();
        return new ConnectionNavArgs(value.connectionId);
    }
}
