package app.syleren;

import android.content.Intent;
import android.view.View;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.casmigration.CasMigrationSuccessFragment;
import com.jaldavik.mobile.android.syleren.presentation.help.HelpActivity;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.resetconnection.sms.RequestSmsFragment;

import guard.StringLookup;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
/**
 * One listener serves three buttons on the SMS request screen. Action 0 sends the request, 1 shows
 * the info dialog, and any other value navigates to the letter request. Built with the CAS
 * migration success screen instead, it serves that screen's three: 0 its errors banner's link,
 * 1 what's new, any other value finish.
 */
public final class ClickListener implements View.OnClickListener {
    public final int action;
    public final RequestSmsFragment fragment;
    /** The CAS migration success screen, or null on the SMS request screen. */
    public final CasMigrationSuccessFragment successFragment;

    public ClickListener(RequestSmsFragment requestSmsFragment, int action) {
        this.action = action;
        this.fragment = requestSmsFragment;
        this.successFragment = null;
    }

    public ClickListener(CasMigrationSuccessFragment successFragment, int action) {
        this.action = action;
        this.fragment = null;
        this.successFragment = successFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.successFragment != null) {
            onSuccessScreenClick(this.successFragment);
            return;
        }
        String name = StringLookup.get(257);
        switch (this.action) {
            case 0:
                RequestSmsFragment requestSmsFragment = this.fragment;
                Checks.checkNotNullParameter(requestSmsFragment, name);
                RequestSmsViewModel viewModel = requestSmsFragment.getViewModel();
                AuthStep authStep = AuthStep.SMS;
                viewModel.getClass();
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                // The block always carries AuthStep.SMS. The launched result is passed to ClientInfo.dispatchCoroutine
                // together with viewModel.activeJobs.
                SendRequestBlock block = new SendRequestBlock(viewModel, authStep, null);
                ClientInfo.dispatchCoroutine(CoroutineUtil.launch(scope, viewModel.dispatcher, block, 2), viewModel.activeJobs);
                return;
            case 1:
                RequestSmsFragment requestSmsFragment2 = this.fragment;
                Checks.checkNotNullParameter(requestSmsFragment2, name);
                // Both strings are resolved before the dialog opens. false is passed as the third
                // argument.
                String title = requestSmsFragment2.q(R.string.pt_request_sms_info_title);
                Checks.checkNotNullExpressionValue(title, "getString(...)");
                String message = requestSmsFragment2.q(R.string.pt_request_sms_info_message);
                Checks.checkNotNullExpressionValue(message, "getString(...)");
                requestSmsFragment2.showContactBottomSheet(title, message, false);
                return;
            default:
                RequestSmsFragment requestSmsFragment3 = this.fragment;
                Checks.checkNotNullParameter(requestSmsFragment3, name);
                // Navigation is posted to the view model's navigationEvent instead of being
                // started from the fragment.
                MutableLiveData navigation = requestSmsFragment3.getViewModel().navigationEvent;
                RequestSmsDirections.Companion.getClass();
                BaseViewModel.postLiveData(navigation, new NavigationAction(R.id.pt_request_sms_fragment_to_request_letter_fragment));
                return;
        }
    }

    /** The CAS migration success screen's buttons. */
    private void onSuccessScreenClick(CasMigrationSuccessFragment screen) {
        switch (this.action) {
            case 0:
                // The errors banner's link opens the list of the banks whose migration failed.
                NavHostFragment.findNavController(screen).navigate(R.id.pt_cas_migration_errors);
                return;
            case 1:
                // What's new: the help activity, whose graph starts with the help screen (its tour entry
                // opens the tour when a page applies).
                screen.startActivity(new Intent(screen.requireContext(), HelpActivity.class));
                return;
            default:
                // Finish: the migration is over; CasMigrationActivity.finish clears what was left
                // to migrate.
                screen.requireActivity().finish();
                return;
        }
    }
}
