/*
 * Entry points the TAN list fragment calls to open a TAN's details or a device authorization. Each
 * one checks its required argument, takes the fragment's AccountViewModel and launches a task in
 * that view model's scope on its ioDispatcher. The value returned by the launch is handed to
 * ClientInfo.dispatchCoroutine with the view model's clientInfo. Neither method waits for the task
 * to finish.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.presentation.tanlist.TanListFragment;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
public final class TanListSource {

    public final TanListFragment fragment;

    public TanListSource(TanListFragment tanListFragment) {
        this.fragment = tanListFragment;
    }

    public void openTanDetails(
            long connectionId,
            ApprovalRequest request,
            ApprovalAction action,
            boolean isLocked
    ) {
        // A null request throws here, before the view model is read.
        Checks.checkParamNotNull(
                request,
                StringTable.StringTable.get(2341)
        );
        int i = TanListFragment.NO_ARG;
        AccountViewModel viewModel = fragment.getViewModel();
        // getClass() throws if getViewModel returned null.
        viewModel.getClass();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        // action is passed on to the task without a null check.
        OpenTanDetailsTask task = new OpenTanDetailsTask(action,
                viewModel,
                connectionId,
                request,
                isLocked,
                null);
        ClientInfo.dispatchCoroutine(
                CoroutineUtil.launch(scope, viewModel.ioDispatcher, task, 2),
                viewModel.clientInfo);
    }

    public void openDeviceAuthorization(
            long connectionId,
            PinCase deviceAuthorization,
            boolean needsConfirmation,
            boolean showCancelButton
    ) {
        // Only deviceAuthorization is checked for null; the two booleans go unchanged to
        // CasInquiryContinuation.
        Checks.checkParamNotNull(
                deviceAuthorization,
                "deviceAuthorization"
        );
        int i = TanListFragment.NO_ARG;
        AccountViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        CasInquiryContinuation task = new CasInquiryContinuation(viewModel,
                connectionId,
                deviceAuthorization,
                needsConfirmation,
                showCancelButton,
                null);
        ClientInfo.dispatchCoroutine(
                CoroutineUtil.launch(scope, viewModel.ioDispatcher, task, 2),
                viewModel.clientInfo);
    }
}
