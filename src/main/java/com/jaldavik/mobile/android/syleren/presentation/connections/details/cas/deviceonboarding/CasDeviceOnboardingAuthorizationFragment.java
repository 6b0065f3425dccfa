/*
 * Supplies the device-onboarding variant of the connection-transfer authorization step. The base
 * ConnectionTransferAuthFragment gets a lazily created view model through getViewModel, and
 * cancelling returns to the connection settings screen.
 */
package com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding;


import app.syleren.ViewModelLazyFactory;
import com.jaldavik.mobile.android.bwpushtan.BwSyleRen;
import com.jaldavik.mobile.android.bwpushtan.R;

import app.syleren.AuthorizationFragmentArgs;
import app.syleren.CasOnboardingSuccessAction;
import app.syleren.ClassRefs;
import app.syleren.ConnectionTransferAuthFragment;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.NavArgsLazy;
import app.syleren.ConnectionTransferViewModel;
import app.syleren.OwnerProvider;
import app.syleren.SwitchTask;
public final class CasDeviceOnboardingAuthorizationFragment extends ConnectionTransferAuthFragment {
    public static final int STABLE;
    public final NavArgsLazy detailsViewModel = new NavArgsLazy(ClassRefs.kotlinClass(AuthorizationFragmentArgs.class),
            new OwnerProvider(20, this));
    public final Lazy viewModel;

    static {
        STABLE = 0;
    }

    public CasDeviceOnboardingAuthorizationFragment() {
        SwitchTask task = new SwitchTask(14, this);
        OwnerProvider ownerProvider = new OwnerProvider(21, this);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, ownerProvider, task, 16));
    }

    /**
     * Pops every entry above pt_cas_connection_settings_fragment; with inclusive set to false,
     * that destination stays and becomes the visible screen.
     */
    @Override
    public final void onCancel() {
        ((BwSyleRen) requireActivity()).getNavController().popBackStack(R.id.pt_cas_connection_settings_fragment, false);
    }

    /**
     * Returns the lazily created view model cast to CasOnboardingSuccessAction, which the base
     * class receives as a ConnectionTransferViewModel.
     */
    @Override
    public final ConnectionTransferViewModel getViewModel() {
        return (CasOnboardingSuccessAction) viewModel.getValue();
    }
}
