/*
 * Turns a tap on one of the entry screen's two buttons into view-model updates. The fragment
 * creates one listener per button, and the kind field picks the branch. Both branches pass text to
 * the view model's validator and treat a null parse as text without connection details. Neither
 * branch touches the views: results leave only through the repository and posted LiveData, which
 * the fragment observes.
 */
package app.syleren;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.ConnectionDetails;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiondetails.enter.EnterConnectionDetailsFragment;

import java.util.Locale;

import kotlin.Unit;

/**
 * The buttons of the connection-details entry, by kind. 0 (continue): the typed details, read by
 * the container's connection-details parser as the QR code would be, become the details of the
 * onboarding and the credentials intro follows. 1 (insert from the clipboard): text on the
 * clipboard that holds connection details fills the fields (loginResult), other text gets an
 * error on the first field (registerResult).
 */
public final class EnterClickListener implements View.OnClickListener {
    public final EnterConnectionDetailsFragment fragment;
    /**
     * Only 0 means continue; every other value, not just 1, takes the clipboard branch.
     */
    public final int kind;

    public EnterClickListener(EnterConnectionDetailsFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        LoginViewModel viewModel = this.fragment.getViewModel();
        if (this.kind == 0) {
            // Invalid input ends the click silently; no error is posted from here.
            if (!viewModel.isInputValid()) {
                return;
            }
            String id = ((String) viewModel.emailInput.get()).toLowerCase(Locale.ROOT);
            String code = ((String) viewModel.validationState.getValue()).toLowerCase(Locale.ROOT);
            // The third value goes to the join exactly as typed, without lowercasing. None of this
            // typed text is trimmed, unlike the clipboard text below.
            ConnectionDetails details = viewModel.validator.parse(CallbackUtil.join(id, code, (String) viewModel.codeInput.get()));
            if (details != null) {
                // The details are stored before the navigation event is posted, so they are
                // already in place when the navigation is observed.
                viewModel.repository.connectionDetails = details;
                BaseViewModel.postLiveData(viewModel.navigationEvents, new NavigationAction(R.id.pt_online_banking_credentials_intro_fragment));
            }
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) this.fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        // Only the first clip item is read. getText gives null for an item without text, such as a
        // bare URI, and that counts as no details.
        CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
        // Trimming drops the spaces and line breaks that often come with copied text before the
        // parse sees it.
        ConnectionDetails details = text == null ? null : viewModel.validator.parse(text.toString().trim());
        if (details != null) {
            BaseViewModel.postLiveData(viewModel.loginResult, details);
        } else {
            // A missing clipboard, an empty clip, a non-text item and text that doesn't parse all
            // end here alike.
            BaseViewModel.postLiveData(viewModel.registerResult, Unit.INSTANCE);
        }
    }
}
