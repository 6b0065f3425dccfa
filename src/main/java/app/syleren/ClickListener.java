package app.syleren;

import android.view.View;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.resetconnection.sms.RequestSmsFragment;

import guard.StringLookup;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
/**
 * One listener serves three buttons on the SMS request screen. Action 0 sends the request, 1 shows
 * the info dialog, and any other value navigates to the letter request.
 */
public final class ClickListener implements View.OnClickListener {
    public final int action;
    public final RequestSmsFragment fragment;

    public ClickListener(RequestSmsFragment requestSmsFragment, int action) {
        this.action = action;
        this.fragment = requestSmsFragment;
    }

    @Override
    public final void onClick(View view) {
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
}
