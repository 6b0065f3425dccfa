/*
 * One listener class serves two views, chosen by kind; kind 0 acts on both the view model and the
 * field, while every other kind only asks for the info.
 */
package app.syleren;

import android.view.View;

import com.jaldavik.mobile.android.syleren.presentation.settings.password.create.ChangePasswordCreateFragment;

/**
 * Clicks of the new-password screen: 0 the create button (the password is taken and the field
 * cleared), 1 the header (the info about the password).
 */
public final class ChangePasswordCreateClickListener implements View.OnClickListener {
    public final ChangePasswordCreateFragment fragment;
    public final int kind;

    public ChangePasswordCreateClickListener(ChangePasswordCreateFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ChangePasswordCreateFragment fragment = this.fragment;
        if (this.kind == 0) {
            fragment.getViewModel().createPassword();
            CreatePasswordBinding binding = fragment.binding;
            // The binding must be non-null when the click arrives, or checkNotNull throws before
            // the field is cleared.
            Checks.checkNotNull(binding);
            // The field would otherwise keep the plain password while the confirm screen is open.
            binding.passwordEdit.getText().clear();
        } else {
            // Every kind other than 0 takes this branch.
            fragment.getViewModel().showInfo();
        }
    }
}
