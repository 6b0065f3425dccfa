/*
 * Bluetooth step of the connection transfer flow: it hands the base fragment a lazily created
 * controller as its view model, and ends the host activity when cancel is chosen from the menu.
 */
package com.jaldavik.mobile.android.syleren.presentation.connectiontransfer;


import app.syleren.ViewModelLazyFactory;
import android.view.MenuItem;

import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.BaseBluetoothFragment;
import app.syleren.BaseController;
import app.syleren.BluetoothController;
import app.syleren.Checks;
import app.syleren.FragmentArgumentsProvider;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
/** Übertragungsverfahren Bluetooth-Phase. */
public final class ConnectionTransferBluetoothFragment extends BaseBluetoothFragment {
    public final Lazy viewModel;

    public ConnectionTransferBluetoothFragment() {
        FragmentArgumentsProvider argumentsProvider = new FragmentArgumentsProvider(10, this);
        // Created on the first createViewModel call without locking, so it must only be read on
        // the main thread.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ViewModelLazyFactory(this, argumentsProvider, null, 25));
    }

    @Override
    public final boolean handleMenuItem(MenuItem item) {
        Checks.checkNotNullParameter(item, StringLookup.lookup(2403));
        // Cancel finishes the whole activity and reports the item as handled; other items fall
        // through to the base class.
        if (item.getItemId() == R.id.pt_btn_cancel) {
            requireActivity().finish();
            return true;
        }
        return super.handleMenuItem(item);
    }

    @Override
    public final BaseController createViewModel() {
        return (BluetoothController) this.viewModel.getValue();
    }
}
