/*
 * Serves as the click listener for buttons on three fragment types and as the result callback of
 * the onboarding activity. onClick picks its branch by the fragment's class first and by kind
 * second. onActivityResult runs only for the connections list, where it relaunches the loading of
 * bank connections on the IO dispatcher within the view model's scope.
 */
package app.syleren;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;
import com.jaldavik.mobile.android.syleren.presentation.connections.ConnectionsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connectiontransfer.ConnectionTransferSelectFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.OnboardingActivity;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.credentials.OnlineBankingCredentialsFragment;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

/**
 * The buttons of the connections list and of the connection transfer selection, and the end of the
 * onboarding the list starts.
 * Connections list: 0 (add) and 1 (the first connection) start the onboarding of a new connection;
 * its result reloads the list.
 * Transfer selection: 0 closes the transfer, 1 goes on with the chosen connection to the device
 * search.
 * Credentials step: 0 submits the login shown, 1 switches between the online-banking and the CAS
 * login, 2 (the more-info text) opens the info sheet.
 */
public final class ButtonClickListener implements View.OnClickListener, ActivityResultCallback<ActivityResult> {
    public final Fragment fragment;
    public final int kind;

    public ButtonClickListener(Fragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // On the connections list the kind is never read: every click launches the onboarding
        // through the fragment's resultLauncher.
        if (fragment instanceof ConnectionsFragment) {
            // The onboarding starts without a deep-link path segment.
            Intent intent = new Intent(fragment.requireContext(), OnboardingActivity.class);
            intent.putExtra("link_lastPathSegment", (String) null);
            ((ConnectionsFragment) fragment).resultLauncher.launch(intent);
            return;
        }
        if (fragment instanceof OnlineBankingCredentialsFragment) {
            OnlineBankingCredentialsViewModel model = ((OnlineBankingCredentialsFragment) fragment).getViewModel();
            // confirmLiveData true: the CAS login (card number, activation password) is shown.
            boolean casShown = Boolean.TRUE.equals(model.confirmLiveData.get());
            // The submitted pair follows the login shown: card number with activation password for
            // CAS, user id with PIN otherwise. A null flag counts as the online-banking login.
            // Every kind other than 0 and 1 ends in the info-sheet branch.
            if (this.kind == 0) {
                model.submit(casShown ? model.creditCardLiveData.get() : model.userIdLiveData.get(), casShown ? model.activationPasswordLiveData.get() : model.pinLiveData.get());
            } else if (this.kind == 1) {
                // The credential switch shows the other login; the submit button follows its fields.
                model.confirmLiveData.set(!casShown);
                model.updateSubmitState();
            } else {
                // The more-info text opens the info sheet on the login details.
                BaseViewModel.postLiveData(model.messageLiveData, Unit.INSTANCE);
            }
            return;
        }
        // Any fragment that is neither of the two above is taken as the transfer selection;
        // another type would throw ClassCastException here.
        ConnectionTransferSelectFragment selectFragment = (ConnectionTransferSelectFragment) fragment;
        // Kind 0 ends the whole activity, not only this screen.
        if (this.kind == 0) {
            selectFragment.requireActivity().finish();
            return;
        }
        ConnectionTransferSelectBinding binding = selectFragment.binding;
        Checks.checkNotNull(binding);
        ConnectionTransferAdapter adapter = (ConnectionTransferAdapter) binding.rvConnections.getAdapter();
        // The selection lives in the adapter, and a missing adapter counts as no selection.
        Connection connection = adapter == null ? null : adapter.selectedConnection;
        // Nothing chosen yet: the button does nothing.
        if (connection == null) {
            return;
        }
        Bundle arguments = new Bundle();
        // The chosen connection's id travels to the Bluetooth transfer destination as a long
        // argument.
        arguments.putLong("connectionId", connection.id);
        NavHostFragment.findNavController(selectFragment).navigate(R.id.pt_connection_transfer_bluetooth_fragment, arguments);
    }

    /** A finished onboarding may have added a connection: the list is loaded again. */
    @Override
    public final void onActivityResult(ActivityResult result) {
        // This assumes the listener was built for the connections list; the cast fails for the
        // other fragments.
        ConnectionsFragment fragment = (ConnectionsFragment) this.fragment;
        ProcessingSession session = fragment.getConnectionsViewModel();
        // The reload runs on the IO dispatcher inside the view model's scope, so it is cancelled
        // with the view model. The launched job is then passed to dispatchCoroutine together with
        // the session's tracker.
        ClientInfo.dispatchCoroutine(CoroutineUtil.launch(ViewModelKt.getViewModelScope(session), Dispatchers.getIO(), new BankConnectionsContinuation(session, null), 2), session.tracker);
    }
}
