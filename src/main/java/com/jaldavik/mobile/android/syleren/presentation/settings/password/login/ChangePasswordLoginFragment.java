/*
 * Shows the sheet that asks for the current password before the password may be changed.
 * onCreateView checks for the required views and builds a BirthdayBinding. onViewCreated wires the
 * input field and the continue button, and observes the view model's login, attempts, lock-out,
 * expiry, success, forgot-password and reset streams. The three attempt-related observers share
 * one array of wrong-password messages. At the end, if the login state holder allows biometric
 * login and can supply a cipher, the result is pushed straight into loginSuccess. onDialogResult
 * catches one dialog result and passes every other one to the base sheet.
 */
package com.jaldavik.mobile.android.syleren.presentation.settings.password.login;


import app.syleren.ArgsHolder;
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

import app.syleren.BaseSheetFragment;
import app.syleren.AppSettings;
import app.syleren.BackCallback;
import app.syleren.BirthdayBinding;
import app.syleren.LoginAttempts;
import androidx.biometric.BiometricPrompt;
import javax.crypto.Cipher;
import app.syleren.BaseViewModel;
import app.syleren.ChangePasswordLoginViewModel;
import app.syleren.ClickAction;
import app.syleren.EditorActionListener;
import app.syleren.ChangePasswordLoginFunction;
import app.syleren.LazyKt;
import app.syleren.ObserverAdapter;
import kotlin.Lazy;
import app.syleren.ViewBindings;
import app.syleren.SwitchTextWatcher;
import kotlin.LazyThreadSafetyMode;
import app.syleren.UiExtensions;
import app.syleren.ViewModelLazyFactory;
import app.syleren.PasswordLoginAction;

import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyKt;
public final class ChangePasswordLoginFragment extends BaseSheetFragment {

    public static final int DEFAULT_VALUE = 0;

    public BirthdayBinding binding;

    /**
     * Built lazily without synchronisation, so it may only be accessed from the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new ArgsHolder(16, this), null, 28));

    public final ChangePasswordLoginViewModel getViewModel() {
        return (ChangePasswordLoginViewModel) viewModel.getValue();
    }

    public BiometricPrompt loginHelper;

    @Override
    public final BaseViewModel getHostFragment() {
        return getViewModel();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.pt_change_password_login_fragment, container, false);
        // missingId tracks the lookup in progress, so the thrown message names the first absent
        // view; for example, a layout without tv_header reports tv_header.
        int missingId = R.id.ll_button_group;
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group) != null) {
            missingId = R.id.mbtn_continue;
            MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_continue);
            if (continueButton != null) {
                missingId = R.id.set_password_edit;
                BirthdayEditText passwordEdit = (BirthdayEditText) ViewBindings.findChildViewById(view, R.id.set_password_edit);
                if (passwordEdit != null) {
                    missingId = R.id.til_password;
                    TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_password);
                    if (passwordLayout != null) {
                        missingId = R.id.tv_header;
                        TextView headerView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_header);
                        if (headerView != null) {
                            // The cast requires the layout root to be a ConstraintLayout.
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new BirthdayBinding(root, continueButton, passwordEdit,
                                    passwordLayout, headerView, 3);

                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the views when the view is destroyed; using binding before the next
        // onCreateView throws NullPointerException.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Loaded once per view and shared by the attemptsLeft, lockedOut and passwordExpired
        // observers, so they all pick from the same message set.
        var wrongPasswordMessages = p().getStringArray(R.array.pt_wrong_password_messages);

        UiExtensions.configure(binding.passwordEdit);
        binding.passwordEdit.addTextChangedListener(new SwitchTextWatcher(18, this));
        binding.passwordEdit.setOnEditorActionListener(new EditorActionListener(this, 15));

        binding.continueButton.setOnClickListener(new ClickAction(8, this));

        // Each observer is tied to the lifecycle owner from s(), which stops delivery when that
        // owner ends.
        getViewModel().loginEvent.observe(s(), new ObserverAdapter(29, new ChangePasswordLoginFunction(this, 0)));

        getViewModel().attemptsLeft.observe(s(),
                new ObserverAdapter(29, new PasswordLoginAction(this, wrongPasswordMessages, 0)));

        getViewModel().lockedOut.observe(s(),
                new ObserverAdapter(29, new PasswordLoginAction(this, wrongPasswordMessages, 1)));

        getViewModel().passwordExpired.observe(s(),
                new ObserverAdapter(29, new PasswordLoginAction(this, wrongPasswordMessages, 2)));

        getViewModel().loginSuccess.observe(s(), new ObserverAdapter(29, new ChangePasswordLoginFunction(this, 1)));

        getViewModel().forgotPassword.observe(s(), new ObserverAdapter(29, new ChangePasswordLoginFunction(this, 2)));

        getViewModel().resetPassword.observe(s(), new ObserverAdapter(29, new ChangePasswordLoginFunction(this, 3)));

        ((AppSettings) this.navigationEvents.getValue()).addListener(new BackCallback(8, this));

        ChangePasswordLoginViewModel loginViewModel = getViewModel();
        LoginAttempts state = loginViewModel.loginStateHolder;
        // stored login data is emitted only when every check of the holder passes
        if (state.isConfigured() && state.isRegistered() && state.isActive() && state.isBiometricEnabled()) {
            // createCipher can return null; in that case no CryptoObject is made and nothing is
            // emitted.
            Cipher cipher = state.createCipher();
            BiometricPrompt.CryptoObject loginData = cipher == null ? null : new BiometricPrompt.CryptoObject(cipher);
            if (loginData != null) {
                // This runs after the loginSuccess observer is registered above, so that observer
                // receives the CryptoObject just as it would after a typed login.
                BaseViewModel.emit(loginViewModel.loginSuccess, loginData);
            }
        }
    }

    @Override
    public final void onDialogResult(int requestCode, int resultCode) {
        // Dialog 500 (the wrong-password limit) is handled here and never passed to the superclass;
        // all other dialogs go to the base handling.
        if (requestCode == 500) {
            clearSessionAndExit();
        } else {
            super.onDialogResult(requestCode, resultCode);
        }
    }
}
