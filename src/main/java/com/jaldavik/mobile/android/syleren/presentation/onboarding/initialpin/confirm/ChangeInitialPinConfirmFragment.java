/*
 * Runs a screen where the user confirms the initial PIN, following the same binding pattern as the
 * CAS password screens, with a pass-through value of 1. The field is limited to textCharsFilter
 * characters and 38 characters at most, and the fragment observes errorState, finishedState and
 * loadingState on ChangeInitialPinViewModel. A dialog result with request code 800 and the cancel
 * menu item both lead to onCasPasswordActivityFinish on the view model. The fragment also
 * implements PinConfirmListener, with an empty onPinConfirmed.
 */
package com.jaldavik.mobile.android.syleren.presentation.onboarding.initialpin.confirm;


import app.syleren.ObserverAdapter;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.MenuItem;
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
import app.syleren.BaseSheetFragment;
import app.syleren.BaseViewModel;
import app.syleren.BirthdayBinding;
import app.syleren.ChangeInitialPinViewModel;
import app.syleren.Checks;
import app.syleren.EditorActionListener;
import app.syleren.FragmentArgumentsProvider;
import app.syleren.UiExtensions;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.PinConfirmClickListener;
import app.syleren.PinConfirmListener;
import app.syleren.PinObserver;
import app.syleren.SwitchTextWatcher;
import app.syleren.ViewBindings;
import app.syleren.ViewModelLazyFactory;

public final class ChangeInitialPinConfirmFragment extends BaseSheetFragment implements PinConfirmListener {
    public static final int CLASS_ID;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public BirthdayBinding binding;
    /**
     * Created on first access without locking, through the factory captured in the constructor.
     */
    public final Lazy viewModel;

    static {
        CLASS_ID = 0;
    }

    public ChangeInitialPinConfirmFragment() {
        FragmentArgumentsProvider fragmentArgumentsProvider = new FragmentArgumentsProvider(29, this);
        ViewModelLazyFactory initializer = new ViewModelLazyFactory(this, fragmentArgumentsProvider, null, 11);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    /**
     * The first call creates the view model; getViewModel and every observer setup go through this
     * method.
     */
    public final ChangeInitialPinViewModel getPinViewModel() {
        return (ChangeInitialPinViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, StringLookup.get(461));
        // The fragment manager attaches the returned view, so it is not attached to container
        // here.
        View view = inflater.inflate(R.layout.pt_change_initial_pin_confirm_fragment, container, false);
        // id of the view looked up last, named in the error if it is missing
        int id = R.id.ll_button_group;
        // Lookups run in order and set id before each one, so the thrown message names the first
        // missing view; ll_button_group is only checked for presence.
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group) != null) {
            id = R.id.mbtn_confirm;
            MaterialButton mbtnConfirm = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_confirm);
            if (mbtnConfirm != null) {
                id = R.id.set_pin;
                BirthdayEditText setPin = (BirthdayEditText) ViewBindings.findChildViewById(view, R.id.set_pin);
                if (setPin != null) {
                    id = R.id.til_pin;
                    TextInputLayout tilPin = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_pin);
                    if (tilPin != null) {
                        id = R.id.tv_more_info;
                        TextView tvMoreInfo = (TextView) ViewBindings.findChildViewById(view, R.id.tv_more_info);
                        if (tvMoreInfo != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            // Uses the same binding type as the CAS password confirm screen, with
                            // set_pin and til_pin as the field and its layout, and 1 as the
                            // trailing argument.
                            this.binding = new BirthdayBinding(constraintLayout, mbtnConfirm, setPin, tilPin, tvMoreInfo, 1);
                            Checks.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        // For example, a layout without til_pin leaves id at R.id.til_pin, so the exception names
        // that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy; later reads of the binding fail checkNotNull instead of
        // reaching stale views.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BirthdayBinding birthdayBinding = this.binding;
        Checks.checkNotNull(birthdayBinding);
        // Differs from the CAS password screen only in the character filter; the length cap of 38
        // applies to typed and pasted text alike.
        birthdayBinding.inputField.setFilters(new InputFilter[]{AllowedCharsFilter.textCharsFilter, new InputFilter.LengthFilter(38)});
        BirthdayBinding birthdayBinding2 = this.binding;
        Checks.checkNotNull(birthdayBinding2);
        BirthdayEditText inputField = birthdayBinding2.inputField;
        Checks.checkNotNullExpressionValue(inputField, "setPin");
        UiExtensions.configure(inputField);
        BirthdayBinding birthdayBinding3 = this.binding;
        Checks.checkNotNull(birthdayBinding3);
        TextView textView = birthdayBinding3.inputField;
        Checks.checkNotNullExpressionValue(textView, "setPin");
        // Added after the filters, so the watcher only sees filtered text.
        textView.addTextChangedListener(new SwitchTextWatcher(9, this));
        BirthdayBinding birthdayBinding4 = this.binding;
        Checks.checkNotNull(birthdayBinding4);
        birthdayBinding4.inputField.setOnEditorActionListener(new EditorActionListener(this, 7));
        BirthdayBinding birthdayBinding5 = this.binding;
        Checks.checkNotNull(birthdayBinding5);
        birthdayBinding5.tvMoreInfo.setOnClickListener(new PinConfirmClickListener(this, 0));
        // The three observers are tied to the view lifecycle and are removed when the view is
        // destroyed.
        getPinViewModel().errorState.observe(getViewLifecycleOwner(), new ObserverAdapter(12, new PinObserver(this, 0)));
        getPinViewModel().getFinishedState().observe(getViewLifecycleOwner(), new ObserverAdapter(12, new PinObserver(this, 1)));
        getPinViewModel().getLoadingState().observe(getViewLifecycleOwner(), new ObserverAdapter(12, new PinObserver(this, 2)));
        BirthdayBinding birthdayBinding6 = this.binding;
        Checks.checkNotNull(birthdayBinding6);
        // Attached after the observers, so state changes caused by a click have an observer in
        // place.
        birthdayBinding6.mbtnConfirm.setOnClickListener(new PinConfirmClickListener(this, 1));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getPinViewModel();
    }

    @Override
    public final void onDialogResult(int requestCode, int resultCode) {
        // Any result with request code 800 calls onCasPasswordActivityFinish whatever resultCode
        // is, because resultCode is not checked in that branch; all other request codes go to the
        // base class.
        if (requestCode == 800) {
            getPinViewModel().onCasPasswordActivityFinish();
        } else {
            super.onDialogResult(requestCode, resultCode);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Checks.checkNotNullParameter(item, "item");
        // Returning true marks the cancel item as handled, so the base class does not also process
        // it; any other item falls through to super.
        if (item.getItemId() == R.id.pt_btn_cancel) {
            getPinViewModel().onCasPasswordActivityFinish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPinConfirmed() {
    }
}
