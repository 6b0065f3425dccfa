/*
 * Sets up the password-creation sheet and its live checks against the password requirements.
 * onCreateView confirms that every required view exists and wraps them in a CreatePasswordBinding.
 * onViewCreated then attaches click, text and editor-action listeners and observes three
 * view-model streams: requirementsState, passwordSaved and creationResult. setRequirementColor
 * recolours one requirement line from a nullable met/unmet flag. The binding exists only between
 * onCreateView and onDestroyView, so everything registered in onViewCreated relies on onCreateView
 * having completed.
 */
package com.jaldavik.mobile.android.syleren.presentation.settings.password.create;



import app.syleren.CreatePasswordBinding;
import app.syleren.ArgsHolder;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldavik.mobile.android.bwpushtan.R;

import app.guard.BirthdayEditText;

import app.syleren.ResettableBoolean;
import app.syleren.BaseSheetFragment;
import app.syleren.ChangePasswordCreateClickListener;
import app.syleren.PasswordStrengthViewModel;
import app.syleren.PasswordRequirementCallback;
import app.syleren.EditorActionListener;
import app.syleren.FocusRunnable;
import app.syleren.LazyKt;
import app.syleren.ObserverAdapter;
import kotlin.Lazy;
import app.syleren.ViewBindings;
import app.syleren.SwitchTextWatcher;
import kotlin.LazyThreadSafetyMode;
import app.syleren.UiExtensions;
import app.syleren.ViewModelLazyFactory;

import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyKt;
public final class ChangePasswordCreateFragment extends BaseSheetFragment {

    public static final int DEFAULT_VALUE = 0;

    public CreatePasswordBinding binding;

    /** Never set: the back press of this screen is always taken (ResettableBoolean). */
    public boolean initialized;

    /**
     * Created on the first getViewModel call; LazyThreadSafetyMode.NONE means no locking, so it
     * must only be read from one thread, here the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new ArgsHolder(15, this), null, 27));

    public final PasswordStrengthViewModel getViewModel() {
        return (PasswordStrengthViewModel) viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.pt_change_password_create_fragment, container, false);
        // missingId always holds the ID being looked up next, so the exception names the first
        // view that is absent; for example, a layout without tv_requirement_count fails with that
        // resource name.
        int missingId = R.id.ll_button_group;
        // The button group is only checked for presence and is not kept in the binding.
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group) != null) {
            missingId = R.id.mbtn_create;
            MaterialButton createButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_create);
            if (createButton != null) {
                missingId = R.id.set_password_edit;
                BirthdayEditText passwordEdit = (BirthdayEditText) ViewBindings.findChildViewById(view, R.id.set_password_edit);
                if (passwordEdit != null) {
                    missingId = R.id.til_password;
                    TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_password);
                    if (passwordLayout != null) {
                        missingId = R.id.tv_password_header;
                        TextView headerView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_password_header);
                        if (headerView != null) {
                            missingId = R.id.tv_requirement_case;
                            TextView requirementCase = (TextView) ViewBindings.findChildViewById(view, R.id.tv_requirement_case);
                            if (requirementCase != null) {
                                missingId = R.id.tv_requirement_count;
                                TextView requirementCount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_requirement_count);
                                if (requirementCount != null) {
                                    missingId = R.id.tv_requirement_number;
                                    TextView requirementNumber = (TextView) ViewBindings.findChildViewById(view, R.id.tv_requirement_number);
                                    if (requirementNumber != null) {
                                        missingId = R.id.tv_requirement_special_character;
                                        TextView requirementSpecialCharacter =
                                                (TextView) ViewBindings.findChildViewById(view, R.id.tv_requirement_special_character);
                                        if (requirementSpecialCharacter != null) {
                                            // The cast assumes the inflated root is a
                                            // ConstraintLayout; any other root type fails here
                                            // with a ClassCastException.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            binding = new CreatePasswordBinding(root, createButton, passwordEdit,
                                                    passwordLayout, headerView, requirementCase, requirementCount,
                                                    requirementNumber, requirementSpecialCharacter, 1);

                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone; any later use of binding before the
        // next onCreateView throws NullPointerException.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        if (!initialized) {
            // The back handler is bound to the lifecycle owner from s(), so it is removed together
            // with that owner.
            R().getOnBackPressedDispatcher().addCallback(s(), new ResettableBoolean(true));
        }

        binding.createButton.setOnClickListener(new ChangePasswordCreateClickListener(this, 0));
        binding.headerView.setOnClickListener(new ChangePasswordCreateClickListener(this, 1));
        UiExtensions.configure(binding.passwordEdit);
        binding.passwordEdit.addTextChangedListener(new SwitchTextWatcher(17, this));

        binding.passwordEdit.setOnEditorActionListener(new EditorActionListener(this, 14));

        // getEditText can be null when no edit text is attached to the layout; in that case no
        // focus task is posted.
        var editText = binding.passwordLayout.getEditText();
        if (editText != null) {
            // Posting with a 10 ms delay means the focus task runs after this method has returned
            // and the view is attached, not during setup.
            editText.postDelayed(new FocusRunnable(7, this), 10);
        }

        getViewModel().requirementsState.observe(s(), new ObserverAdapter(28, new PasswordRequirementCallback(this, 0)));

        // Validates whatever text the field already holds, such as restored text, so the first
        // result does not wait for a keystroke; requirementsState is observed above, before this
        // call.
        getViewModel().validatePassword(UiExtensions.asString(binding.passwordEdit.getText()));

        getViewModel().passwordSaved.observe(s(), new ObserverAdapter(28, new PasswordRequirementCallback(this, 1)));

        getViewModel().creationResult.observe(s(), new ObserverAdapter(28, new PasswordRequirementCallback(this, 2)));
    }

    public final void setRequirementColor(Boolean isMet, TextView textView) {
        // A null flag leaves the line's colour unchanged rather than picking either colour.
        if (isMet != null) {
            // true selects the success colour and false the readable colour; the theme argument is
            // null.
            var color = p().getColor(
                    isMet ? R.color.nbf_success_02 : R.color.nbf_readable_02, null);

            textView.setTextColor(color);
            // getCompoundDrawables returns four slots (start/left, top, end/right, bottom), and
            // empty slots are null, hence the check.
            for (var drawable : textView.getCompoundDrawables()) {
                if (drawable != null) {
                    // SRC_IN replaces the icon's own colours with the text colour while keeping
                    // its shape, so icon and text always match.
                    drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                }
            }
        }
    }

}
