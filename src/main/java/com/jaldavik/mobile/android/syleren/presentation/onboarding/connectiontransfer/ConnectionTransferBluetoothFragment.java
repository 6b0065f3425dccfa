/*
 * Provides the Bluetooth step of the connection transfer flow: it gives its view model to the base
 * class and treats the cancel menu item as leaving the host activity. The view model is built by a
 * lazy factory on the first createViewModel call, so constructing the fragment does no view model
 * work.
 */
package com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiontransfer;

import android.view.MenuItem;

import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.BaseController;
import app.syleren.BaseBluetoothFragment;
import app.syleren.BluetoothController;
import app.syleren.Checks;
import app.syleren.FragmentArgumentsProvider;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyValue;
import app.syleren.ViewModelLazyFactory;

public final class ConnectionTransferBluetoothFragment extends BaseBluetoothFragment {

    public final LazyValue viewModelDelegate;

    public ConnectionTransferBluetoothFragment () {
        final FragmentArgumentsProvider ownerProducer = new FragmentArgumentsProvider (23, this);
        // LazyThreadSafetyMode.NONE does no locking, so the value must only be read from one thread, here the
        // main thread.
        viewModelDelegate = LazyKt.lazy (LazyThreadSafetyMode.NONE, new ViewModelLazyFactory (this, ownerProducer, null, 5) );
    }

    @Override
    public final BaseController createViewModel () {
        final LazyValue tmpLazy = this.viewModelDelegate;

        // getValue builds the view model on the first call and returns the same instance
        // afterwards. The cast assumes the factory yields a BluetoothController.
        return (BluetoothController) tmpLazy.getValue ();
    }

    @Override
    public final boolean handleMenuItem (final MenuItem item) {
        Checks.checkParameterIsNotNull (item, StringLookup.lookup (2280) );
        final boolean retVal;
        // Only cancel is handled here, by finishing the host activity. Every other id falls
        // through to the base class's menu handling.
        if (item.getItemId () == R.id.pt_btn_cancel) {
            requireHostActivity ().finish ();
            retVal = true;
        } else {
            retVal = super.handleMenuItem (item);
        }

        return retVal;
    }

}
