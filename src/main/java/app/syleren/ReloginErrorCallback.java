package app.syleren;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.login.ReloginFragment;

import kotlin.Unit;

/**
 * The wrong-password observers of the relogin screen, as LoginPasswordAction for the login screen:
 * kind 0 (attempt 1 or 3) shows the attempt's message under the cleared field, kind 1 (attempt 2
 * or 4) in an error sheet, kind 2 (the fifth) the limit dialog (id 500, which ends the session)
 * with the last message.
 */
public final class ReloginErrorCallback implements ActionCallback {
    public final ReloginFragment fragment;
    public final String[] messages;
    public final int kind;

    public ReloginErrorCallback(ReloginFragment fragment, String[] messages, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        Checks.checkNotNullParameter(messages, "messages");
        this.fragment = fragment;
        this.messages = messages;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ReloginFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                int attempt = (Integer) value;
                ConnectionTransferSelectBinding binding = fragment.binding;
                Checks.checkNotNull(binding);
                ((EditText) binding.setPasswordEdit).getText().clear();
                TextInputLayout layout = binding.tilPassword;
                Checks.checkNotNullExpressionValue(layout, "tilPassword");
                // The attempt counts from 1: attempt 1 shows messages[0]
                BuildersKt.setErrorState(layout, this.messages[attempt - 1], binding.setPasswordEdit);
                ((BaseNavActivity) fragment.requireActivity()).hideKeyboard();
                break;
            }
            case 1: {
                int attempt = (Integer) value;
                ConnectionTransferSelectBinding binding = fragment.binding;
                Checks.checkNotNull(binding);
                ((EditText) binding.setPasswordEdit).getText().clear();
                fragment.showErrorBottomSheet(this.messages[attempt - 1]);
                break;
            }
            default: {
                String title = fragment.getString(R.string.pt_dialog_title_error);
                Checks.checkNotNullExpressionValue(title, "getString(...)");
                String last = (String) ArrayUtils.last(this.messages);
                BaseSheetFragment.showDialog$default(fragment, 500, title, last, null, null, 120);
            }
        }
        return Unit.INSTANCE;
    }
}
