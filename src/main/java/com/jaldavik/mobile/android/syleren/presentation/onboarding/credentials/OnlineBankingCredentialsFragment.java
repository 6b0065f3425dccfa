/*
 * Runs the online banking credentials sheet of onboarding. It inflates and binds the form and
 * restricts what each input field accepts. It routes typing, editor actions and button presses to
 * listeners bound to this fragment, and observes the view model's LiveData streams for field
 * values, state, errors, messages, dialogs, loading and navigation. The view model comes from a
 * lazy delegate, and every stream is observed with the view lifecycle owner. The binding exists
 * only between onCreateView and onDestroyView, and onViewCreated reads it many times. A dialog
 * result with request code 1200 in ACTIVATE mode pops back to a connection details screen.
 */
package com.jaldavik.mobile.android.syleren.presentation.onboarding.credentials;



import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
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

import app.syleren.OnboardingMode;
import app.syleren.AllowedCharsFilter;
import app.syleren.SwitchTask;
import app.syleren.ObserverWrapper;
import androidx.lifecycle.Lifecycle;
import app.syleren.BaseSheetFragment;
import app.syleren.BaseNavActivity;
import app.syleren.BaseViewModel;
import app.syleren.ButtonClickListener;
import app.syleren.Checks;
import app.syleren.EditorActionListener;
import app.syleren.FragmentArgumentsProvider;
import app.syleren.HostActivity;
import app.syleren.UiExtensions;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyValue;
import app.syleren.CredentialsFragmentHandler;
import app.syleren.ObserverAdapter;
import app.syleren.OnlineBankingCredentialsBinding;
import app.syleren.OnlineBankingCredentialsViewModel;
import app.syleren.TextChangeListener;
import app.syleren.ViewBindings;
import app.syleren.ViewModelLazyFactory;

public final class OnlineBankingCredentialsFragment extends BaseSheetFragment {
    public static final int FLAGS;
    /**
     * Holds the view references only while the view exists. It is null before onCreateView and
     * after onDestroyView.
     */
    public OnlineBankingCredentialsBinding binding;
    /**
     * Lazy holder for the view model. Nothing is created until getViewModel first reads it.
     */
    public final LazyValue viewModel;

    static {
        FLAGS = 0;
    }

    public OnlineBankingCredentialsFragment() {
        // The view model is created lazily on first access. LazyThreadSafetyMode.NONE does no locking, so
        // access must stay on the main thread.
        FragmentArgumentsProvider ownerProducer = new FragmentArgumentsProvider(25, this);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, 7));
    }

    /**
     * The first call creates the view model, and later calls return that same instance. The cast
     * assumes the lazy factory yields an OnlineBankingCredentialsViewModel and throws
     * ClassCastException otherwise.
     */
    public final OnlineBankingCredentialsViewModel getViewModel() {
        return (OnlineBankingCredentialsViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkParameterIsNotNull(inflater, StringLookup.lookup(2916));
        // attachToRoot is false because the framework attaches the returned root to the container
        // itself.
        View inflate = inflater.inflate(R.layout.pt_online_banking_credentials_fragment, container, false);
        // i tracks the id being checked, so the exception names the first missing view.
        // ll_button_group, til_pin, til_userId and tv_online_banking_header are only checked for
        // presence and are not kept in the binding.
        int i = R.id.ll_button_group;
        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_button_group)) != null) {
            i = R.id.ll_cas_credentials;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_cas_credentials);
            if (linearLayout != null) {
                i = R.id.ll_online_banking_credentials;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_online_banking_credentials);
                if (linearLayout2 != null) {
                    i = R.id.mbtn_confirm;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.mbtn_confirm);
                    if (materialButton != null) {
                        i = R.id.mbtn_credential_switching;
                        MaterialButton switchBtn = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.mbtn_credential_switching);
                        if (switchBtn != null) {
                            i = R.id.set_activation_password;
                            BirthdayEditText birthdayEditText = (BirthdayEditText) ViewBindings.findChildViewById(inflate, R.id.set_activation_password);
                            if (birthdayEditText != null) {
                                i = R.id.set_credit_card_number;
                                BirthdayEditText birthdayEditText2 = (BirthdayEditText) ViewBindings.findChildViewById(inflate, R.id.set_credit_card_number);
                                if (birthdayEditText2 != null) {
                                    i = R.id.set_pin;
                                    BirthdayEditText birthdayEditText3 = (BirthdayEditText) ViewBindings.findChildViewById(inflate, R.id.set_pin);
                                    if (birthdayEditText3 != null) {
                                        i = R.id.set_userId;
                                        BirthdayEditText birthdayEditText4 = (BirthdayEditText) ViewBindings.findChildViewById(inflate, R.id.set_userId);
                                        if (birthdayEditText4 != null) {
                                            i = R.id.til_activation_password;
                                            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.til_activation_password);
                                            if (textInputLayout != null) {
                                                i = R.id.til_credit_card_number;
                                                TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.til_credit_card_number);
                                                if (textInputLayout2 != null) {
                                                    i = R.id.til_pin;
                                                    if (((TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.til_pin)) != null) {
                                                        i = R.id.til_userId;
                                                        if (((TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.til_userId)) != null) {
                                                            i = R.id.tv_more_info;
                                                            TextView tvMoreInfo = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_more_info);
                                                            if (tvMoreInfo != null) {
                                                                i = R.id.tv_online_banking_header;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_online_banking_header)) != null) {
                                                                    ConstraintLayout root;
                                                                    // The binding keeps both credential groups, both
                                                                    // buttons, the four edit fields, the activation
                                                                    // password and card number input layouts, and the
                                                                    // more-info text. The cast assumes the root is a
                                                                    // ConstraintLayout.
                                                                    this.binding = new OnlineBankingCredentialsBinding(root = (ConstraintLayout) inflate, linearLayout, linearLayout2, materialButton, switchBtn, birthdayEditText, birthdayEditText2, birthdayEditText3, birthdayEditText4, textInputLayout, textInputLayout2, tvMoreInfo);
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The stored id is turned into a full resource
        // name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops every view reference so the destroyed view tree can be collected. Any later
        // binding access must expect null until the next onCreateView.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        OnlineBankingCredentialsBinding onlineBankingCredentialsBinding = this.binding;
        // Each block below re-reads this.binding and checks it. If the method ever ran without a
        // bound view, the first check throws a NullPointerException.
        Checks.checkNotNull(onlineBankingCredentialsBinding);
        TextView userIdField = (BirthdayEditText) onlineBankingCredentialsBinding.userIdField;
        // Reading AllowedCharsFilter.Companion ensures that class is initialized before its static
        // filters are used.
        AllowedCharsFilter.Companion.getClass();
        InputFilter.LengthFilter userIdLengthFilter = new InputFilter.LengthFilter(16);
        // Android applies filters in array order, each to the output of the one before. The
        // pattern filter screens characters first, then the length filter caps the field at 16.
        // Pasting 20 allowed characters into an empty field keeps only the first 16.
        userIdField.setFilters(new InputFilter[]{AllowedCharsFilter.lookupPatternFilter, userIdLengthFilter});
        OnlineBankingCredentialsBinding onlineBankingCredentialsBinding2 = this.binding;
        Checks.checkNotNull(onlineBankingCredentialsBinding2);
        // The same field is fetched again from the binding for configuration. The non-null check
        // uses the field's binding name in its message.
        BirthdayEditText setUserId = (BirthdayEditText) onlineBankingCredentialsBinding2.userIdField;
        Checks.checkNotNullExpressionValue(setUserId, "setUserId");
        UiExtensions.configure(setUserId);
        OnlineBankingCredentialsBinding onlineBankingCredentialsBinding3 = this.binding;
        Checks.checkNotNull(onlineBankingCredentialsBinding3);
        TextView textInputEditText = (BirthdayEditText) onlineBankingCredentialsBinding3.userIdField;
        Checks.checkNotNullExpressionValue(textInputEditText, "setUserId");
        // Each edit field gets its own TextChangeListener bound to this fragment, told apart by
        // the integer: 0 for the user ID, 1 for the PIN, 2 for the card number and 3 for the
        // activation password.
        textInputEditText.addTextChangedListener(new TextChangeListener(this, 0));
        OnlineBankingCredentialsBinding onlineBankingCredentialsBinding4 = this.binding;
        Checks.checkNotNull(onlineBankingCredentialsBinding4);
        ((BirthdayEditText) onlineBankingCredentialsBinding4.pinField).setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(38)});
        OnlineBankingCredentialsBinding onlineBankingCredentialsBinding5 = this.binding;
        Checks.checkNotNull(onlineBankingCredentialsBinding5);
        BirthdayEditText setPin = (BirthdayEditText) onlineBankingCredentialsBinding5.pinField;
        Checks.checkNotNullExpressionValue(setPin, "setPin");
        UiExtensions.configure(setPin);
        OnlineBankingCredentialsBinding onlineBankingCredentialsBinding6 = this.binding;
        Checks.checkNotNull(onlineBankingCredentialsBinding6);
        TextView textInputEditText2 = (BirthdayEditText) onlineBankingCredentialsBinding6.pinField;
        Checks.checkNotNullExpressionValue(textInputEditText2, "setPin");
        textInputEditText2.addTextChangedListener(new TextChangeListener(this, 1));
        OnlineBankingCredentialsBinding onlineBankingCredentialsBinding7 = this.binding;
        Checks.checkNotNull(onlineBankingCredentialsBinding7);
        ((BirthdayEditText) onlineBankingCredentialsBinding7.pinField).setOnEditorActionListener(new EditorActionListener(this, 0));
        OnlineBankingCredentialsBinding onlineBankingCredentialsBinding8 = this.binding;
        Checks.checkNotNull(onlineBankingCredentialsBinding8);
        ButtonClickListener switchClickListener = new ButtonClickListener(this, 2);
        // ButtonClickListener ids here are 2 for switchButton, then 0 for confirmButton and 1 for
        // credentialSwitchButton further down. Each id is used exactly once in this method.
        onlineBankingCredentialsBinding8.switchButton.setOnClickListener(switchClickListener);
        OnlineBankingCredentialsBinding onlineBankingCredentialsBinding9 = this.binding;
        Checks.checkNotNull(onlineBankingCredentialsBinding9);
        TextView creditCardNumberField = (BirthdayEditText) onlineBankingCredentialsBinding9.creditCardNumberField;
        InputFilter.LengthFilter creditCardLengthFilter = new InputFilter.LengthFilter(19);
        // The card number accepts only what the digits filter lets through, at most 19 characters.
        // A 20th character typed into a full field is dropped.
        creditCardNumberField.setFilters(new InputFilter[]{AllowedCharsFilter.digitsFilter, creditCardLengthFilter});
        OnlineBankingCredentialsBinding onlineBankingCredentialsBinding10 = this.binding;
        Checks.checkNotNull(onlineBankingCredentialsBinding10);
        BirthdayEditText setCreditCardNumber = (BirthdayEditText) onlineBankingCredentialsBinding10.creditCardNumberField;
        Checks.checkNotNullExpressionValue(setCreditCardNumber, "setCreditCardNumber");
        UiExtensions.configure(setCreditCardNumber);
        OnlineBankingCredentialsBinding onlineBankingCredentialsBinding11 = this.binding;
        Checks.checkNotNull(onlineBankingCredentialsBinding11);
        TextView textInputEditText3 = (BirthdayEditText) onlineBankingCredentialsBinding11.creditCardNumberField;
        Checks.checkNotNullExpressionValue(textInputEditText3, "setCreditCardNumber");
        textInputEditText3.addTextChangedListener(new TextChangeListener(this, 2));
        OnlineBankingCredentialsBinding onlineBankingCredentialsBinding12 = this.binding;
        Checks.checkNotNull(onlineBankingCredentialsBinding12);
        TextView activationPasswordField = (BirthdayEditText) onlineBankingCredentialsBinding12.activationPasswordField;
        InputFilter.LengthFilter activationPasswordLengthFilter = new InputFilter.LengthFilter(38);
        // The activation password uses the alphanumeric-special filter and shares the PIN's
        // 38-character cap.
        activationPasswordField.setFilters(new InputFilter[]{AllowedCharsFilter.alphanumericSpecialFilter, activationPasswordLengthFilter});
        OnlineBankingCredentialsBinding onlineBankingCredentialsBinding13 = this.binding;
        Checks.checkNotNull(onlineBankingCredentialsBinding13);
        BirthdayEditText setActivationPassword = (BirthdayEditText) onlineBankingCredentialsBinding13.activationPasswordField;
        Checks.checkNotNullExpressionValue(setActivationPassword, "setActivationPassword");
        UiExtensions.configure(setActivationPassword);
        OnlineBankingCredentialsBinding onlineBankingCredentialsBinding14 = this.binding;
        Checks.checkNotNull(onlineBankingCredentialsBinding14);
        TextView textInputEditText4 = (BirthdayEditText) onlineBankingCredentialsBinding14.activationPasswordField;
        Checks.checkNotNullExpressionValue(textInputEditText4, "setActivationPassword");
        textInputEditText4.addTextChangedListener(new TextChangeListener(this, 3));
        OnlineBankingCredentialsBinding onlineBankingCredentialsBinding15 = this.binding;
        Checks.checkNotNull(onlineBankingCredentialsBinding15);
        ((BirthdayEditText) onlineBankingCredentialsBinding15.activationPasswordField).setOnEditorActionListener(new EditorActionListener(this, 1));
        // Every stream is observed with the view lifecycle owner. Observers are removed when the
        // view is destroyed, and a fresh set is added on the next onViewCreated, so a fragment
        // returning from the back stack does not collect duplicate observers.
        MutableLiveData userIdLiveData = getViewModel().userIdLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // All thirteen stream observers are CredentialsFragmentHandler instances bound to this
        // fragment, each with a distinct id from 0 to 12. Each is wrapped in an ObserverAdapter
        // created with 7.
        CredentialsFragmentHandler userIdObserver = new CredentialsFragmentHandler(this, 6);
        userIdLiveData.observe(viewLifecycleOwner, new ObserverAdapter(7, userIdObserver));
        MutableLiveData pinLiveData = getViewModel().pinLiveData;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        CredentialsFragmentHandler pinObserver = new CredentialsFragmentHandler(this, 7);
        pinLiveData.observe(viewLifecycleOwner2, new ObserverAdapter(7, pinObserver));
        MutableLiveData creditCardLiveData = getViewModel().creditCardLiveData;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        CredentialsFragmentHandler creditCardObserver = new CredentialsFragmentHandler(this, 8);
        creditCardLiveData.observe(viewLifecycleOwner3, new ObserverAdapter(7, creditCardObserver));
        MutableLiveData activationPasswordLiveData = getViewModel().activationPasswordLiveData;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        CredentialsFragmentHandler activationPasswordObserver = new CredentialsFragmentHandler(this, 9);
        activationPasswordLiveData.observe(viewLifecycleOwner4, new ObserverAdapter(7, activationPasswordObserver));
        // The confirm and switch streams come from the view model like the field streams and use
        // handler ids 10 and 11.
        MutableLiveData confirmLiveData = getViewModel().confirmLiveData;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        CredentialsFragmentHandler confirmObserver = new CredentialsFragmentHandler(this, 10);
        confirmLiveData.observe(viewLifecycleOwner5, new ObserverAdapter(7, confirmObserver));
        MutableLiveData switchLiveData = getViewModel().switchLiveData;
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        CredentialsFragmentHandler switchObserver = new CredentialsFragmentHandler(this, 11);
        switchLiveData.observe(viewLifecycleOwner6, new ObserverAdapter(7, switchObserver));
        // The state stream uses id 12. The error and message streams that follow use ids 0 and 1,
        // so the ids do not follow registration order.
        MutableLiveData stateLiveData = getViewModel().stateLiveData;
        LifecycleOwner viewLifecycleOwner7 = getViewLifecycleOwner();
        CredentialsFragmentHandler stateObserver = new CredentialsFragmentHandler(this, 12);
        stateLiveData.observe(viewLifecycleOwner7, new ObserverAdapter(7, stateObserver));
        MutableLiveData errorLiveData = getViewModel().errorLiveData;
        LifecycleOwner viewLifecycleOwner8 = getViewLifecycleOwner();
        CredentialsFragmentHandler errorObserver = new CredentialsFragmentHandler(this, 0);
        errorLiveData.observe(viewLifecycleOwner8, new ObserverAdapter(7, errorObserver));
        MutableLiveData messageLiveData = getViewModel().messageLiveData;
        LifecycleOwner viewLifecycleOwner9 = getViewLifecycleOwner();
        CredentialsFragmentHandler messageObserver = new CredentialsFragmentHandler(this, 1);
        messageLiveData.observe(viewLifecycleOwner9, new ObserverAdapter(7, messageObserver));
        OnlineBankingCredentialsBinding onlineBankingCredentialsBinding16 = this.binding;
        Checks.checkNotNull(onlineBankingCredentialsBinding16);
        ButtonClickListener confirmClickListener = new ButtonClickListener(this, 0);
        // The confirm button gets listener id 0. Like the other listeners, it holds this fragment
        // rather than the binding, so it does not keep old views alive itself.
        onlineBankingCredentialsBinding16.confirmButton.setOnClickListener(confirmClickListener);
        OnlineBankingCredentialsBinding onlineBankingCredentialsBinding17 = this.binding;
        Checks.checkNotNull(onlineBankingCredentialsBinding17);
        ((MaterialButton) onlineBankingCredentialsBinding17.credentialSwitchButton).setOnClickListener(new ButtonClickListener(this, 1));
        // The dialog, loading, navigation and result streams are events (MutableLiveData), not
        // held values (MutableLiveData).
        MutableLiveData dialogEvent = getViewModel()._dialogEvent;
        LifecycleOwner viewLifecycleOwner10 = getViewLifecycleOwner();
        CredentialsFragmentHandler dialogObserver = new CredentialsFragmentHandler(this, 2);
        // The dialog and loading streams use handler ids 2 and 3.
        dialogEvent.observe(viewLifecycleOwner10, new ObserverAdapter(7, dialogObserver));
        MutableLiveData loadingEvent = getViewModel()._loadingEvent;
        LifecycleOwner viewLifecycleOwner11 = getViewLifecycleOwner();
        CredentialsFragmentHandler loadingObserver = new CredentialsFragmentHandler(this, 3);
        loadingEvent.observe(viewLifecycleOwner11, new ObserverAdapter(7, loadingObserver));
        MutableLiveData navigationEvent = getViewModel()._navigationEvent;
        LifecycleOwner viewLifecycleOwner12 = getViewLifecycleOwner();
        CredentialsFragmentHandler navigationObserver = new CredentialsFragmentHandler(this, 4);
        navigationEvent.observe(viewLifecycleOwner12, new ObserverAdapter(7, navigationObserver));
        // navigationEvents is a separate stream from _navigationEvent above. The two are observed
        // with ids 5 and 4 respectively.
        MutableLiveData resultLiveData = getViewModel().navigationEvents;
        LifecycleOwner viewLifecycleOwner13 = getViewLifecycleOwner();
        CredentialsFragmentHandler resultObserver = new CredentialsFragmentHandler(this, 5);
        resultLiveData.observe(viewLifecycleOwner13, new ObserverAdapter(7, resultObserver));
        // The back callback is only registered when a host activity and its lifecycle exist.
        // Otherwise back handling falls to the default.
        HostActivity hostActivityOrNull = getHostActivityOrNull();
        if (hostActivityOrNull != null) {
            Lifecycle lifecycle = hostActivityOrNull.getLifecycle();
            if (lifecycle != null) {
                // This observer goes on the host activity's lifecycle, not the view lifecycle, so
                // it is tied to the activity rather than to this view tree. It wraps a SwitchTask
                // bound to this fragment.
                lifecycle.addObserver(new ObserverWrapper(new SwitchTask(24, this)));
            }
        }
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    @Override
    public final void onDialogResult(int requestCode, int resultCode) {
        // The back-navigation path needs both request code 1200 and ACTIVATE mode. Any other
        // combination, for example 1200 in another mode, goes straight to the base handler.
        if (requestCode == 1200 && getViewModel().session.session == OnboardingMode.ACTIVATE) {
            // Return to whichever connection details screen is on the back stack
            int i = 0;
            // getBackStackEntry throws IllegalArgumentException when the destination is not on the
            // back stack. The catch serves as the not-found test, and i is set to 1 only on a hit.
            try {
                ((BaseNavActivity) requireHostActivity()).getNavController().getBackStackEntry(R.id.pt_enter_connection_details_fragment);
                i = 1;
            } catch (IllegalArgumentException e) {
            }
            // The enter screen takes priority when both screens are on the stack. popBackStack
            // with inclusive false leaves that screen on top and removes everything above it.
            if (i != 0) {
                ((BaseNavActivity) requireHostActivity()).getNavController().popBackStack(R.id.pt_enter_connection_details_fragment, false);
            } else {
                // The scan screen is only checked when the enter screen is absent. If it is
                // missing too, the base handler runs and the method returns without navigating.
                try {
                    ((BaseNavActivity) requireHostActivity()).getNavController().getBackStackEntry(R.id.pt_scan_connection_details_fragment);
                } catch (IllegalArgumentException e2) {
                    super.onDialogResult(requestCode, resultCode);
                    return;
                }
                ((BaseNavActivity) requireHostActivity()).getNavController().popBackStack(R.id.pt_scan_connection_details_fragment, false);
            }
        } else {
            // Any dialog result that is not code 1200 in ACTIVATE mode keeps the base class's
            // handling unchanged.
            super.onDialogResult(requestCode, resultCode);
        }
    }
}
