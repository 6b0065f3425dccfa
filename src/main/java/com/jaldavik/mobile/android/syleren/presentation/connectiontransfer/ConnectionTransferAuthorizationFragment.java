/*
 * Authorization step of the connection transfer flow: it gives the base fragment a lazily created
 * view model and ends the whole host activity on cancel.
 */
package com.jaldavik.mobile.android.syleren.presentation.connectiontransfer;


import app.syleren.ViewModelLazyFactory;
import app.syleren.AuthorizationController;
import app.syleren.ConnectionTransferAuthFragment;
import app.syleren.ConnectionTransferViewModel;
import app.syleren.FragmentArgumentsProvider;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
/** Übertragungsverfahren Autorisierungs-Phase. */
public final class ConnectionTransferAuthorizationFragment extends ConnectionTransferAuthFragment {
    public final Lazy viewModel;

    public ConnectionTransferAuthorizationFragment() {
        FragmentArgumentsProvider argumentsProvider = new FragmentArgumentsProvider(9, this);
        // Created on first use, without locking; the factory gets this fragment and its arguments
        // provider.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ViewModelLazyFactory(this, argumentsProvider, null, 24));
    }

    @Override
    public final void onCancel() {
        // Cancel ends the whole activity rather than one navigation step.
        requireActivity().finish();
    }

    @Override
    public final ConnectionTransferViewModel getViewModel() {
        return (AuthorizationController) this.viewModel.getValue();
    }
}
