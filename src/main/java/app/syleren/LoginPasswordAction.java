/*
 * Turns login password failures on a LoginFragment into visible feedback, using an index into the
 * message array given at construction. Depending on type, it shows an inline field error, an error
 * bottom sheet, or a dialog with the last message.
 */
package app.syleren;


import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.login.LoginFragment;

import app.syleren.StringTable;
import kotlin.Unit;
/**
 * The type fixed at construction selects the branch and therefore the argument type. 0 and 1
 * expect an Integer, any other value expects Unit, and a mismatch throws ClassCastException.
 */
public final class LoginPasswordAction implements ActionCallback {
    public final LoginFragment fragment;
    /**
     * Error messages looked up with one-based indexes by the Integer branches; the default branch
     * uses only the final entry.
     */
    public final String[] options;
    public final int type;

    public LoginPasswordAction(LoginFragment loginfragment, String[] astring, int type) {
        this.type = type;
        this.fragment = loginfragment;
        options = astring;
    }

    @Override
    public final Object invoke(Object option) {
        Unit unit = Unit.INSTANCE;
        String[] astring = options;
        LoginFragment fragment = this.fragment;
      switch (type) {
        case 0: {
            Integer i = (Integer)option;
            int i2 = LoginFragment.DEFAULT_INDEX;
            Checks.checkParamNotNull(fragment, "this$0");
            Checks.checkParamNotNull(options, StringTable.get(1027));
            // The fragment's binding is re-read and null-checked before each use rather than
            // cached in a local across the steps.
            ConnectionTransferSelectBinding b = fragment.binding;
            Checks.checkNotNull(b);
            ((EditText) b.setPasswordEdit).getText().clear();
            ConnectionTransferSelectBinding b2 = fragment.binding;
            Checks.checkNotNull(b2);
            TextInputLayout set = (TextInputLayout) b2.tilPassword;
            Checks.checkNotNullNamed(set, "tilPassword");
            // The index is one-based: option 1 shows astring[0]. An option of 0, or one larger
            // than the array length, throws ArrayIndexOutOfBoundsException.
            String errorText = astring[i - 1];
            ConnectionTransferSelectBinding b3 = fragment.binding;
            Checks.checkNotNull(b3);
            EditText set2 = (EditText) b3.setPasswordEdit;
            Checks.checkNotNullNamed(set2, "setPasswordEdit");
            // Attaches errorText to tilPassword together with the password edit, then hides the
            // keyboard. requireActivity must return a BaseNavActivity, or the cast fails.
            BuildersKt.setErrorState(set, errorText, set2);
            ((BaseNavActivity) fragment.requireActivity()).hideKeyboard();
            return unit;
        }
        case 1: {
            Integer length = (Integer)option;
            int num = LoginFragment.DEFAULT_INDEX;
            Checks.checkParamNotNull(fragment, "this$0");
            Checks.checkParamNotNull(options, StringTable.get(1027));
            ConnectionTransferSelectBinding b = fragment.binding;
            Checks.checkNotNull(b);
            ((EditText) b.setPasswordEdit).getText().clear();
            // Uses the same one-based lookup as branch 0, so a length of 2 picks astring[1], but
            // the message goes to a bottom sheet and the keyboard is left as is.
            String error = astring[length - 1];
            Checks.checkNotNullNamed(error, "get(...)");
            fragment.showErrorBottomSheet(error);
            return unit;
        }
        default: {
            // The Unit argument is only cast; the message always comes from the last options
            // entry.
            Unit unit6 = (Unit)option;
            int num = LoginFragment.DEFAULT_INDEX;
            Checks.checkParamNotNull(fragment, "this$0");
            Checks.checkParamNotNull(options, StringTable.get(1027));
            String string = fragment.getString(R.string.pt_dialog_title_error);
            Checks.checkNotNullNamed(string, "getString(...)");
            String last = (String)ArrayUtils.last(options);
            Checks.checkNotNullNamed(last, "last(...)");
            // The dialog title is pt_dialog_title_error and its message is the last options entry.
            BaseSheetFragment.showDialog$default(fragment, 500, string, last, null, null, 120);
            return unit;
        }
      }
    }
}
