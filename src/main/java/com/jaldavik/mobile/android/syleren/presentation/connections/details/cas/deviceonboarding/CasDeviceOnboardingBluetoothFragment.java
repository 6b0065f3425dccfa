/*
 * Bluetooth step of device onboarding built on BaseBluetoothFragment. It gives the base class a
 * lazily created BluetoothOnboardingController and handles the cancel menu item by returning to
 * the connection settings screen.
 */
package com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding;


import app.syleren.ViewModelLazyFactory;
import android.view.MenuItem;

import com.jaldavik.mobile.android.bwpushtan.BwSyleRen;
import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.BaseBluetoothFragment;
import app.syleren.BaseController;
import app.syleren.BluetoothOnboardingArgs;
import app.syleren.BluetoothOnboardingController;
import app.syleren.Checks;
import app.syleren.ClassRefs;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.NavArgsLazy;
import app.syleren.OwnerProvider;
import app.syleren.SwitchTask;
public final class CasDeviceOnboardingBluetoothFragment extends BaseBluetoothFragment {
    public static final int STABLE;
    public final NavArgsLazy detailsViewModel = new NavArgsLazy(ClassRefs.kotlinClass(BluetoothOnboardingArgs.class),
            new OwnerProvider(23, this));
    /**
     * Kotlin Lazy requested with mode NONE in the constructor, so the controller is built on first
     * use without locking.
     */
    public final Lazy viewModel;

    static {
        STABLE = 0;
    }

    public CasDeviceOnboardingBluetoothFragment() {
        SwitchTask task = new SwitchTask(15, this);
        OwnerProvider ownerProvider = new OwnerProvider(24, this);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, ownerProvider, task, 17));
    }

    /**
     * Returns true after popping back to pt_cas_connection_settings_fragment, which stays on the
     * stack because inclusive is false; any other item is left to the superclass.
     */
    @Override
    public final boolean handleMenuItem(MenuItem item) {
        Checks.checkNotNullParameter(item, StringLookup.get(2));
        boolean handled;
        if (item.getItemId() == R.id.pt_btn_cancel) {
            ((BwSyleRen) requireActivity()).getNavController().popBackStack(R.id.pt_cas_connection_settings_fragment, false);
            handled = true;
        } else {
            handled = super.handleMenuItem(item);
        }
        return handled;
    }

    /**
     * Hands the base class the controller held by the Lazy, so repeated calls yield the same
     * instance rather than building a new one.
     */
    @Override
    public final BaseController createViewModel() {
        return (BluetoothOnboardingController) viewModel.getValue();
    }
}
