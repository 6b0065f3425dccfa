/*
 * Implements one ActionCallback for ChangePasswordLoginFragment whose behaviour depends on the
 * constructor's kind, using a message array supplied at construction. Kinds 0 and 1 expect an
 * Integer that selects a message, 1-based, from that array. Kind 0 clears the password field,
 * marks the input layout with that message and hides the keyboard. Kind 1 clears the field and
 * shows the message in an error bottom sheet. Any other kind ignores its Unit argument and opens a
 * dialog titled from pt_dialog_title_error. Every branch returns Unit.INSTANCE.
 */
package app.syleren;


import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.settings.password.login.ChangePasswordLoginFragment;

import app.syleren.StringTable;
import kotlin.Unit;
public final class PasswordLoginAction implements ActionCallback {
    public final int kind;
    public final ChangePasswordLoginFragment fragment;
    public final String[] passwords;

    public PasswordLoginAction(ChangePasswordLoginFragment changePasswordLoginFragment, String[] strArr, int i) {
        this.kind = i;
        this.fragment = changePasswordLoginFragment;
        this.passwords = strArr;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        String[] strArr = this.passwords;
        String message = StringTable.lookup(1714);
        ChangePasswordLoginFragment changePasswordLoginFragment = this.fragment;
        switch (i) {
            case 0:
                Integer num = (Integer) obj;
                int i2 = ChangePasswordLoginFragment.defaultValue;
                Checks.checkNotNullParameter(changePasswordLoginFragment, "this$0");
                Checks.checkNotNullParameter(strArr, message);
                BirthdayBinding binding = changePasswordLoginFragment.binding;
                Checks.checkNotNull(binding);
                // The typed password is emptied before the error appears, so the user retypes it
                // instead of editing the rejected value.
                binding.passwordEdit.getText().clear();
                BirthdayBinding binding2 = changePasswordLoginFragment.binding;
                Checks.checkNotNull(binding2);
                TextInputLayout tilPassword = binding2.tilPassword;
                Checks.checkNotNullExpressionValue(tilPassword, "tilPassword");
                // The Integer is 1-based: 1 selects strArr[0] and n selects strArr[n - 1]; 0 or a
                // value above the array length throws ArrayIndexOutOfBoundsException.
                String password = strArr[num.intValue() - 1];
                BirthdayBinding binding3 = changePasswordLoginFragment.binding;
                Checks.checkNotNull(binding3);
                EditText passwordEdit = binding3.passwordEdit;
                Checks.checkNotNullExpressionValue(passwordEdit, "setPasswordEdit");
                // The message goes on the TextInputLayout while the EditText is passed alongside
                // it, so both take part in the error display.
                BuildersKt.setErrorState(tilPassword, password, passwordEdit);
                ((BaseNavActivity) changePasswordLoginFragment.R()).hideKeyboard();
                return unit;
            case 1:
                Integer num2 = (Integer) obj;
                int i3 = ChangePasswordLoginFragment.defaultValue;
                Checks.checkNotNullParameter(changePasswordLoginFragment, "this$0");
                Checks.checkNotNullParameter(strArr, message);
                BirthdayBinding binding4 = changePasswordLoginFragment.binding;
                Checks.checkNotNull(binding4);
                binding4.passwordEdit.getText().clear();
                // Same 1-based lookup as kind 0, so 2 picks strArr[1]; here the text goes to a
                // bottom sheet instead of the input layout.
                String str = strArr[num2.intValue() - 1];
                Checks.checkNotNullExpressionValue(str, "get(...)");
                changePasswordLoginFragment.showErrorBottomSheet(str);
                return unit;
            default:
                Unit unit2 = (Unit) obj;
                int i4 = ChangePasswordLoginFragment.defaultValue;
                Checks.checkNotNullParameter(changePasswordLoginFragment, "this$0");
                Checks.checkNotNullParameter(strArr, message);
                String string = changePasswordLoginFragment.getString(R.string.pt_dialog_title_error);
                Checks.checkNotNullExpressionValue(string, "getString(...)");
                // This branch uses the value ArrayUtils.last returns for the array as the message,
                // so no index from the caller is involved.
                Object last = ArrayUtils.last(strArr);
                Checks.checkNotNullExpressionValue(last, "last(...)");
                // The title string comes from resources while the body comes from the array; the
                // other arguments are fixed for every call.
                BaseSheetFragment.showDialog$default(changePasswordLoginFragment, 500, string, (String) last, null, null, 120);
                return unit;
        }
    }
}
