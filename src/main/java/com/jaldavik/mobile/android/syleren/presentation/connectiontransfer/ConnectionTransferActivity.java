/*
 * Hosts the connection transfer navigation graph and fills the view model's transport record while
 * the screen is alive. onCreate turns an optional string extra into connection details through the
 * view model's listener and stores them in that record. finish clears the record's details and
 * timestamp again.
 */
package com.jaldavik.mobile.android.syleren.presentation.connectiontransfer;

import android.content.Intent;
import android.os.Bundle;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.BluetoothConnectionDetails;

import guard.StringLookup;

import app.syleren.BaseNavActivity;
import app.syleren.ConnectionHandler;
import app.syleren.ViewModelLazyFactory;
import app.syleren.ConnectionTransferCompanion;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.ActivityNavListener;
import app.syleren.BluetoothConnectionRecord;

public final class ConnectionTransferActivity extends BaseNavActivity {
    public static final ConnectionTransferCompanion Companion = new ConnectionTransferCompanion();
    /**
     * Created on the first getValue with no locking (NONE), so it must only be read from one
     * thread, here the main-thread lifecycle callbacks.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, 1));

    @Override
    public final void finish() {
        super.finish();

        // Reading viewModel here creates it if it was never read before.
        BluetoothConnectionRecord transport = ((ConnectionHandler) this.viewModel.getValue()).transport;
        transport.details = null;
        transport.timestamp = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays null when there is no intent, no extra or no parse result, and the record's
        // details are then left untouched.
        BluetoothConnectionDetails details = null;
        Intent intent = getIntent();
        if (intent != null) {
            String details2 = intent.getStringExtra(StringLookup.lookup(1035));
            if (details2 != null) {
                ConnectionHandler handler = (ConnectionHandler) this.viewModel.getValue();
                handler.getClass();
                details = handler.listener.parseDetails(details2);
            }
        }

        if (details != null) {
            ConnectionHandler handler2 = (ConnectionHandler) this.viewModel.getValue();
            handler2.getClass();
            handler2.transport.details = details;
        }
        // NavController calls a newly added listener at once for the current destination, so
        // storing the details first lets that call already see them.
        getNavController().addOnDestinationChangedListener(new ActivityNavListener(this, 2));
    }

    @Override
    public final int getNavGraphResId() {
        return R.navigation.pt_connection_transfer_nav_graph;
    }
}
