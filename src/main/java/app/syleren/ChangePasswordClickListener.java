/*
 * Click handler that serves two buttons of the initial CAS password confirm screen, told apart by
 * an action code. Code 0 shows an info view with a header, details text and an illustration. Any
 * other code launches ChangeInitialCasPasswordCoroutine on the IO dispatcher in the view model's
 * scope. The started job is then handed to ClientInfo.dispatchCoroutine.
 */
package app.syleren;

import android.view.View;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.initialcaspassword.confirm.ChangeInitialCasPasswordConfirmFragment;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
public final class ChangePasswordClickListener implements View.OnClickListener {

    /**
     * Set by whoever builds the listener: 0 for the info view, any other value for the password
     * change.
     */
    public final int action;

    public final ChangeInitialCasPasswordConfirmFragment fragment;

    public ChangePasswordClickListener(ChangeInitialCasPasswordConfirmFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        ChangeInitialCasPasswordConfirmFragment fragment = this.fragment;
        // Parameter name passed to the not-null checks on the fragment below.
        String text = StringLookup.INSTANCE.get(1221);
        switch (i) {
            case 0:
                {
                    int stable = ChangeInitialCasPasswordConfirmFragment.CLASS_ID;
                    Checks.checkNotNullParameter(fragment, text);
                    FragmentExtensions.showInfo(fragment, R.string.pt_change_initial_cas_password_info_header,
                            R.string.pt_change_initial_cas_password_info_details, R.drawable.pt_illu_save_password_s, 8);
                    return;
                }
            default:
                {
                    int stable = ChangeInitialCasPasswordConfirmFragment.CLASS_ID;
                    Checks.checkNotNullParameter(fragment, text);
                    DeviceAuthorizer viewModel =
                            (DeviceAuthorizer) fragment.viewModel.getValue();
                    // Calling getClass throws NullPointerException if the view model is null,
                    // before any coroutine is started.
                    viewModel.getClass();
                    // The view model's scope is cancelled when the view model is cleared, so the
                    // job is tied to the view model's lifetime and not to the fragment's view.
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    ChangeInitialCasPasswordCoroutine block = new ChangeInitialCasPasswordCoroutine(viewModel, null);
                    // The started job is kept in the view model's timeout tracker (listener).
                    ClientInfo.dispatchCoroutine(CoroutineUtil.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), block, 2), viewModel.listener);
                    return;
                }
        }
    }
}
