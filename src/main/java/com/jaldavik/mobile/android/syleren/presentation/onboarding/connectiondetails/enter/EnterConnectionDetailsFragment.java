/*
 * Lets the user type in a registration id, a registration code and a bank code, with a button to
 * continue and one to insert from the clipboard, backed by a lazily built LoginViewModel.
 * onCreateView inflates the layout and binds every required child view, throwing with the resource
 * name of the first one it cannot find. onViewCreated then adds click listeners, per-field input
 * filters, text watchers and LiveData observers, each observer tied to the view lifecycle. The
 * shared binding only lives between onCreateView and onDestroyView. Listeners, watchers and
 * observers are small adapter objects that carry this fragment and an index telling them which
 * action, field or event they handle.
 */
package com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiondetails.enter;


import app.syleren.ObserverAdapter;
import android.os.Bundle;
import android.text.InputFilter;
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
import guard.StringLookup;

import app.syleren.AllowedCharsFilter;
import app.syleren.BaseFragment;
import app.syleren.Checks;
import app.syleren.EditorActionListener;
import app.syleren.EnterCallback;
import app.syleren.EnterClickListener;
import app.syleren.EnterConnectionDetailsBinding;
import app.syleren.EnterTextWatcher;
import app.syleren.FragmentArgumentsProvider;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyKt;
import app.syleren.LoginViewModel;
import app.syleren.UiExtensions;
import app.syleren.ViewBindings;
import app.syleren.ViewModelLazyFactory;

public final class EnterConnectionDetailsFragment extends BaseFragment {
    public static final int INITIAL_STATE = 0;
    /**
     * Non-null only between onCreateView and onDestroyView; every use is guarded by
     * Checks.checkNotNull, which throws if the view is gone.
     */
    public EnterConnectionDetailsBinding binding;
    public final Lazy viewModel;

    public EnterConnectionDetailsFragment() {
        // Creating the Lazy does no work yet; the view model is built on the first getViewModel
        // call, with this provider passed to the factory.
        FragmentArgumentsProvider factory = new FragmentArgumentsProvider(21, this);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, factory, null, 3));
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, StringLookup.lookup(0xAF));
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // manager adds the returned view itself.
        View inflate = inflater.inflate(R.layout.pt_enter_connection_details_fragment, container, false);

        // id always names the view being looked up, so when a lookup comes back null, the
        // exception after the nested checks names that view; if tv_header is missing, id is
        // R.id.tv_header at the throw.
        int id = R.id.ll_button_group;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_button_group);
        if (linearLayout != null) {

            id = R.id.mbtn_continue;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.mbtn_continue);
            if (materialButton != null) {

                id = R.id.mbtn_insert_from_clipboard;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.mbtn_insert_from_clipboard);
                if (materialButton2 != null) {

                    id = R.id.set_bankcode;
                    BirthdayEditText birthdayEditText = (BirthdayEditText) ViewBindings.findChildViewById(inflate, R.id.set_bankcode);
                    if (birthdayEditText != null) {

                        id = R.id.set_registration_code;
                        BirthdayEditText birthdayEditText2 = (BirthdayEditText) ViewBindings.findChildViewById(inflate, R.id.set_registration_code);
                        if (birthdayEditText2 != null) {

                            id = R.id.set_registration_id;
                            BirthdayEditText birthdayEditText3 = (BirthdayEditText) ViewBindings.findChildViewById(inflate, R.id.set_registration_id);
                            if (birthdayEditText3 != null) {


                                id = R.id.til_bankcode;
                                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.til_bankcode);
                                if (textInputLayout != null) {

                                    id = R.id.til_registration_code;
                                    TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.til_registration_code);
                                    if (textInputLayout2 != null) {

                                        id = R.id.til_registration_id;
                                        TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.til_registration_id);
                                        if (textInputLayout3 != null) {

                                            id = R.id.tv_header;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_header);
                                            if (textView != null) {

                                                // The layout root must be a ConstraintLayout, or
                                                // this cast throws ClassCastException.
                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                EnterConnectionDetailsBinding binding = new EnterConnectionDetailsBinding();
                                                binding.root = root;
                                                binding.buttonGroup = linearLayout;
                                                binding.continueButton = materialButton;
                                                binding.insertFromClipboardButton = materialButton2;
                                                binding.bankcodeInput = birthdayEditText;
                                                binding.registrationCodeInput = birthdayEditText2;
                                                binding.registrationIdInput = birthdayEditText3;
                                                binding.bankcodeLayout = textInputLayout;
                                                binding.registrationCodeLayout = textInputLayout2;
                                                binding.registrationIdLayout = textInputLayout3;
                                                binding.headerText = textView;
                                                this.binding = binding;
                                                Checks.checkNotNullExpressionValue(root, "getRoot(...)");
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
        }

        // Reached only after a failed lookup; getResourceName gives the "package:type/entry" form,
        // so the message ends with something like "package:id/tv_header".
        String s = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView so the old views can be collected while the fragment
        // instance itself lives on, for example on the back stack.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, and
        // the next onViewCreated adds fresh observers without doubling the old ones.
        getViewModel().navigationEvents.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new EnterCallback(this, 0)));
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new EnterCallback(this, 1)));
        EnterConnectionDetailsBinding binding = this.binding;
        Checks.checkNotNull(binding);
        MaterialButton materialButton = (MaterialButton) binding.continueButton;
        // Index 0 is the continue action; index 1, set just below, is the clipboard action on the
        // other button.
        materialButton.setOnClickListener(new EnterClickListener(this, 0));
        EnterConnectionDetailsBinding binding2 = this.binding;
        Checks.checkNotNull(binding2);
        EnterClickListener enterClickListener = new EnterClickListener(this, 1);
        ((MaterialButton) binding2.insertFromClipboardButton).setOnClickListener(enterClickListener);
        getViewModel().loginResult.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new EnterCallback(this, 2)));
        getViewModel().registerResult.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new EnterCallback(this, 3)));
        EnterConnectionDetailsBinding binding3 = this.binding;
        Checks.checkNotNull(binding3);
        BirthdayEditText setRegistrationId = (BirthdayEditText) binding3.registrationIdInput;
        Checks.checkNotNullExpressionValue(setRegistrationId, "setRegistrationId");
        UiExtensions.configure(setRegistrationId);
        EnterConnectionDetailsBinding binding4 = this.binding;
        Checks.checkNotNull(binding4);
        BirthdayEditText setRegistrationCode = (BirthdayEditText) binding4.registrationCodeInput;
        Checks.checkNotNullExpressionValue(setRegistrationCode, "setRegistrationCode");
        UiExtensions.configure(setRegistrationCode);
        EnterConnectionDetailsBinding binding5 = this.binding;
        Checks.checkNotNull(binding5);
        BirthdayEditText setBankcode = (BirthdayEditText) binding5.bankcodeInput;
        Checks.checkNotNullExpressionValue(setBankcode, "setBankcode");
        UiExtensions.configure(setBankcode);
        InputFilter[] filters;
        AllowedCharsFilter.Companion.getClass();
        // The length cap comes from the view model's codeLength; with codeLength 8, LengthFilter
        // keeps typed or pasted text at 8 characters and drops the rest. Filters run in array
        // order, so the character filter sees the input first.
        InputFilter.LengthFilter codeLengthFilter = new InputFilter.LengthFilter(getViewModel().codeLength);
        filters = new InputFilter[]{AllowedCharsFilter.hexDigitsFilter, codeLengthFilter};
        EnterConnectionDetailsBinding binding6 = this.binding;
        Checks.checkNotNull(binding6);
        ((BirthdayEditText) binding6.registrationIdInput).setFilters(filters);
        // The registration code is capped at passwordLength, with its own character filter.
        filters = new InputFilter[]{AllowedCharsFilter.alphanumericDashFilter, new InputFilter.LengthFilter(getViewModel().passwordLength)};
        EnterConnectionDetailsBinding binding7 = this.binding;
        Checks.checkNotNull(binding7);
        ((BirthdayEditText) binding7.registrationCodeInput).setFilters(filters);
        // The bank code is capped at minPasswordLength and limited by the digits filter.
        filters = new InputFilter[]{AllowedCharsFilter.digitsFilter, new InputFilter.LengthFilter(getViewModel().minPasswordLength)};
        EnterConnectionDetailsBinding binding8 = this.binding;
        Checks.checkNotNull(binding8);
        ((BirthdayEditText) binding8.bankcodeInput).setFilters(filters);
        binding8 = this.binding;
        Checks.checkNotNull(binding8);
        BirthdayEditText setRegistrationId2 = (BirthdayEditText) binding8.registrationIdInput;
        Checks.checkNotNullExpressionValue(setRegistrationId2, "setRegistrationId");
        // Watchers 0, 1 and 2 belong to registration id, registration code and bank code in that
        // order, so a callback can tell which field changed.
        setRegistrationId2.addTextChangedListener(new EnterTextWatcher(this, 0));
        EnterConnectionDetailsBinding binding9 = this.binding;
        Checks.checkNotNull(binding9);
        BirthdayEditText setRegistrationCode2 = (BirthdayEditText) binding9.registrationCodeInput;
        Checks.checkNotNullExpressionValue(setRegistrationCode2, "setRegistrationCode");
        setRegistrationCode2.addTextChangedListener(new EnterTextWatcher(this, 1));
        EnterConnectionDetailsBinding binding10 = this.binding;
        Checks.checkNotNull(binding10);
        BirthdayEditText setBankcode2 = (BirthdayEditText) binding10.bankcodeInput;
        Checks.checkNotNullExpressionValue(setBankcode2, "setBankcode");
        setBankcode2.addTextChangedListener(new EnterTextWatcher(this, 2));
        // combinedState is observed only after all three watchers are in place, under callback
        // index 4.
        getViewModel().combinedState.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new EnterCallback(this, 4)));
        EnterConnectionDetailsBinding binding11 = this.binding;
        Checks.checkNotNull(binding11);
        ((BirthdayEditText) binding11.bankcodeInput).setOnEditorActionListener(new EditorActionListener(this, 4));
    }

}
