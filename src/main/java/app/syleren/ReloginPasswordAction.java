/*
 * One callback type serving three relogin error paths chosen by kind: kind 0 clears the password
 * field and shows a message from passwords as the inline error of the password layout, then hides
 * the activity's loading indicator; kind 1 clears the field and shows the message in an error
 * bottom sheet; any other kind shows the last entry of passwords in a dialog under the error
 * title.
 */
package app.syleren;


import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.login.ReloginFragment;

import app.syleren.StringTable;
import kotlin.Unit;
public final class ReloginPasswordAction implements ActionCallback {

    /**
     * Chosen at construction and fixed; invoke switches on it.
     */
    public final int kind;

    public final String[] passwords;

    public final ReloginFragment fragment;

    public ReloginPasswordAction(ReloginFragment fragment, String[] passwords, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.passwords = passwords;
    }

    @Override
    public final Object invoke(final Object obj) {
        final Unit unit = Unit.INSTANCE;
        final String[] passwords = this.passwords;
        final ReloginFragment fragment = this.fragment;
        // Name reported by the null check on passwords.
        String argumentName = StringTable.get(2269);
        switch (this.kind) {
            case 0: {
                // For kinds 0 and 1 obj must be an Integer, otherwise the cast throws
                // ClassCastException.
                Integer position = (Integer) obj;
                int defaultIndex = ReloginFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(fragment, "this$0");
                Checks.checkNotNullParameter(passwords, argumentName);
                ConnectionTransferSelectBinding binding = fragment.binding;
                Checks.checkNotNull(binding);
                ((EditText) binding.setPasswordEdit).getText().clear();
                ConnectionTransferSelectBinding layoutBinding = fragment.binding;
                Checks.checkNotNull(layoutBinding);
                TextInputLayout tilPassword = (TextInputLayout) layoutBinding.tilPassword;
                Checks.checkNotNullExpressionValue(tilPassword, "tilPassword");
                // position is 1-based: position 1 reads passwords[0], and 0 or a value past the
                // array length throws ArrayIndexOutOfBoundsException.
                String errorText = passwords[position.intValue() - 1];
                ConnectionTransferSelectBinding editBinding = fragment.binding;
                Checks.checkNotNull(editBinding);
                EditText setPasswordEdit = (EditText) editBinding.setPasswordEdit;
                Checks.checkNotNullExpressionValue(setPasswordEdit, "setPasswordEdit");
                BuildersKt.setErrorState(tilPassword, errorText, setPasswordEdit);
                ((BaseNavActivity) fragment.requireActivity()).hideLoading();
                return unit;
            }
            case 1: {
                Integer position = (Integer) obj;
                int defaultIndex = ReloginFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(fragment, "this$0");
                Checks.checkNotNullParameter(passwords, argumentName);
                ConnectionTransferSelectBinding binding = fragment.binding;
                Checks.checkNotNull(binding);
                ((EditText) binding.setPasswordEdit).getText().clear();
                // Same 1-based lookup as kind 0.
                String errorText = passwords[position.intValue() - 1];
                Checks.checkNotNullExpressionValue(errorText, "get(...)");
                fragment.showErrorBottomSheet(errorText);
                return unit;
            }
            default: {
                // The default branch ignores the Unit argument; only the fragment and passwords
                // are used.
                Unit result = (Unit) obj;
                int defaultIndex = ReloginFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(fragment, "this$0");
                Checks.checkNotNullParameter(passwords, argumentName);
                String title = fragment.getString(R.string.pt_dialog_title_error);
                Checks.checkNotNullExpressionValue(title, "getString(...)");
                // The dialog message is the final entry of passwords, not one chosen by position.
                Object lastMessage = ArrayUtils.last(passwords);
                Checks.checkNotNullExpressionValue(lastMessage, "last(...)");
                BaseSheetFragment.showDialog$default(fragment, 500, title, (String) lastMessage, null, null, 120);
                return unit;
            }
        }
    }
}
