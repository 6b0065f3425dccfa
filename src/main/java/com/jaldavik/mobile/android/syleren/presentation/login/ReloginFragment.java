/*
 * Shows the relogin screen, which uses the same layout structure and binding type as LoginFragment
 * but builds its view model through a ValidatorFactory and reads no navigation arguments. View
 * creation binds nine required views. onViewCreated sets up the password field, the attention
 * banner, the login button, a back-press callback and eight LiveData observers on the
 * ReloginViewModel. onSessionReady posts a LoginMode to passwordState, and loginWithPassword runs
 * ReloginCoroutine with the typed password on the IO dispatcher, asking for the phone state
 * permission first when biometry is missing. binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.jaldavik.mobile.android.syleren.presentation.login;

import app.syleren.CoroutineUtil;
import app.syleren.ObserverAdapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldavik.mobile.android.bwpushtan.R;

import app.guard.BirthdayEditText;
import guard.StringLookup;

import app.syleren.ActivityCallback;
import app.syleren.AppSettings;
import app.syleren.BaseNavActivity;
import app.syleren.BaseSheetFragment;
import app.syleren.BaseViewModel;
import app.syleren.Checks;
import app.syleren.ClientPreprocessorCallable;
import app.syleren.ConnectionTransferSelectBinding;
import kotlinx.coroutines.CoroutineScope;
import app.syleren.EditorActionListener;
import app.syleren.FragmentArgumentsProvider;
import app.syleren.PermissionState;
import app.syleren.HostActivity;
import app.syleren.KeyStorage;
import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyKt;
import app.syleren.LazyValue;
import androidx.biometric.BiometricPrompt;
import app.syleren.PasswordNotificationBinding;
import app.syleren.PermissionCallback;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import app.syleren.ReloginBiometricCallback;
import app.syleren.ReloginClickListener;
import app.syleren.ReloginCoroutine;
import app.syleren.ReloginPasswordAction;
import app.syleren.ReloginEventCallback;
import app.syleren.LoginMode;
import app.syleren.ReloginViewModel;
import androidx.activity.result.ActivityResultLauncher;
import app.syleren.StateCallback;
import app.syleren.UiExtensions;
import app.syleren.SwitchTextWatcher;
import app.syleren.ViewBindings;
import app.syleren.ValidatorFactory;
import app.syleren.ClientInfo;
import app.syleren.ViewModelLazyFactory;

import androidx.lifecycle.ViewModelKt;
public final class ReloginFragment extends BaseSheetFragment {
    public static final int DEFAULT_INDEX;
    /**
     * Set by onCreateView and null before it, so each use is wrapped in Checks.checkNotNull.
     */
    public ConnectionTransferSelectBinding binding;
    public BiometricPrompt navigator;
    /**
     * Evaluated once, on the first getViewModel call, from the ValidatorFactory and owner producer
     * built in the constructor.
     */
    public final LazyValue viewModel$delegate;
    /**
     * The only result launcher here: loginWithPassword fires it with READ_PHONE_STATE, and the
     * answer goes to the PermissionCallback given at registration.
     */
    public final ActivityResultLauncher permissionLauncher;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * The launcher is registered during construction because the AndroidX result API rejects
     * registerForActivityResult once the fragment has been created.
     */
    public ReloginFragment() {
        super();
        ValidatorFactory factoryProducer = new ValidatorFactory(5);
        FragmentArgumentsProvider ownerProducer = new FragmentArgumentsProvider(20, this);
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, ownerProducer, factoryProducer, 2));
        RequestPermission permissionContract = new RequestPermission();
        this.permissionLauncher = registerForActivityResult(permissionContract, new PermissionCallback(28, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, StringLookup.values(2886));
        // Passing false for attachToRoot leaves attaching the view to the fragment manager.
        View view = inflater.inflate(R.layout.pt_relogin_fragment, container, false);
        // The id of each lookup is kept so that a missing view can be reported by name
        int id = R.id.iv_logo;
        // The logo, button group and header are required to exist but are not kept in the binding.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_logo) != null) {
            id = R.id.ll_button_group;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group) != null) {
                id = R.id.ll_password_notification;
                View notificationView = ViewBindings.findChildViewById(view, R.id.ll_password_notification);
                if (notificationView != null) {
                    PasswordNotificationBinding passwordNotification = PasswordNotificationBinding.bind(notificationView);
                    id = R.id.mbtn_login;
                    MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_login);
                    if (loginButton != null) {
                        id = R.id.mbtn_login_biometric;
                        MaterialButton biometricLoginButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_login_biometric);
                        if (biometricLoginButton != null) {
                            id = R.id.mbtn_new_password;
                            MaterialButton newPasswordButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_new_password);
                            if (newPasswordButton != null) {
                                id = R.id.set_password_edit;
                                BirthdayEditText passwordEdit = (BirthdayEditText) ViewBindings.findChildViewById(view, R.id.set_password_edit);
                                if (passwordEdit != null) {
                                    id = R.id.til_password;
                                    TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_password);
                                    if (passwordLayout != null) {
                                        id = R.id.tv_header;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_header) != null) {
                                            ConstraintLayout rootView;
                                            // Built only after all nine lookups succeed; the root
                                            // must be a ConstraintLayout for this cast to hold.
                                            this.binding = new ConnectionTransferSelectBinding(rootView = (ConstraintLayout) view, passwordNotification, loginButton,
                                                    biometricLoginButton, newPasswordButton, passwordEdit, passwordLayout, 1);
                                            Checks.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                            return rootView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control lands here when a lookup returns null. A layout lacking til_password, for
        // instance, passes seven checks, and the message then carries the resource name of
        // R.id.til_password.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // After this point binding is null and any of the null checks below would fail.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle container) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, container);
        // Read once here and given to the three ReloginPasswordAction handlers below.
        String[] wrongPasswordMessages = getResources().getStringArray(R.array.pt_wrong_password_messages);
        Checks.checkNotNullExpressionValue(wrongPasswordMessages, "getStringArray(...)");
        // The host must be a BaseNavActivity or this cast throws. It supplies the back dispatcher
        // and is handed to the navigation and resultEvent handlers.
        HostActivity mainActivity = (BaseNavActivity) requireActivity();
        // Registered with the view lifecycle owner, so the callback is removed automatically when
        // the view is destroyed.
        mainActivity.getBackDispatcher().addCallback(getViewLifecycleOwner(), new ActivityCallback(this, 9));
        ConnectionTransferSelectBinding connectionTransferSelectBinding = this.binding;
        Checks.checkNotNull(connectionTransferSelectBinding);
        BirthdayEditText birthdayEditText = (BirthdayEditText) connectionTransferSelectBinding.setPasswordEdit;
        Checks.checkNotNullExpressionValue(birthdayEditText, "setPasswordEdit");
        UiExtensions.configurePasswordField(birthdayEditText);
        ConnectionTransferSelectBinding connectionTransferSelectBinding2 = this.binding;
        Checks.checkNotNull(connectionTransferSelectBinding2);
        TextView birthdayEditText2 = (BirthdayEditText) connectionTransferSelectBinding2.setPasswordEdit;
        Checks.checkNotNullExpressionValue(birthdayEditText2, "setPasswordEdit");
        // The watcher fires on each edit of the password, and the editor action listener handles
        // the keyboard's action key.
        birthdayEditText2.addTextChangedListener(new SwitchTextWatcher(6, this));
        ConnectionTransferSelectBinding connectionTransferSelectBinding3 = this.binding;
        Checks.checkNotNull(connectionTransferSelectBinding3);
        ((BirthdayEditText) connectionTransferSelectBinding3.setPasswordEdit).setOnEditorActionListener(new EditorActionListener(this, 3));
        ConnectionTransferSelectBinding connectionTransferSelectBinding4 = this.binding;
        Checks.checkNotNull(connectionTransferSelectBinding4);
        PasswordNotificationBinding passwordNotification = (PasswordNotificationBinding) connectionTransferSelectBinding4.passwordNotification;
        // The banner's background, icon, icon tint, text colour and message are all set in code
        // from the attention resources.
        passwordNotification.orientationLayout.setBackground(ViewBindings.getDrawable(requireContext(), R.drawable.nbf_notification_banner_attention_background));
        ImageView banner = passwordNotification.linearLayout1;
        banner.setImageResource(R.drawable.nbf_ic_hint_circle_s);
        banner.setColorFilter(requireContext().getColor(R.color.nbf_attention_01));
        int color = requireContext().getColor(R.color.nbf_attention_01);
        TextView messageText = passwordNotification.messageText;
        messageText.setTextColor(color);
        messageText.setText(getString(R.string.pt_login_password_notification));
        ConnectionTransferSelectBinding connectionTransferSelectBinding5 = this.binding;
        Checks.checkNotNull(connectionTransferSelectBinding5);
        ReloginClickListener reloginClickListener = new ReloginClickListener(this, 0);
        connectionTransferSelectBinding5.loginButton.setOnClickListener(reloginClickListener);
        // Observers are bound to the view lifecycle, so they stop receiving values once the view
        // is gone and binding has been cleared.
        getViewModel().navigationEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(2, new StateCallback(mainActivity, 10, this)));
        getViewModel().passwordState.observe(getViewLifecycleOwner(), new ObserverAdapter(2, new ReloginEventCallback(this, 0)));
        getViewModel().successEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(2, new ReloginEventCallback(this, 1)));
        getViewModel().dataEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(2, new ReloginEventCallback(this, 2)));
        getViewModel().errorEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(2, new ReloginPasswordAction(this, wrongPasswordMessages, 0)));
        getViewModel().progressEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(2, new ReloginPasswordAction(this, wrongPasswordMessages, 1)));
        getViewModel().retryEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(2, new ReloginPasswordAction(this, wrongPasswordMessages, 2)));
        // Unlike the other observers, resultEvent goes to a handler built around the activity
        // instead of this fragment.
        getViewModel().resultEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(2, new ClientPreprocessorCallable(16, mainActivity)));
    }

    @Override
    public final BaseViewModel getHostFragment() {
        return getViewModel();
    }

    @Override
    public final boolean isBackAllowed() {
        return false;
    }

    /**
     * For type 500 this calls clearSessionAndExit, and any type other than 500 or 900 is handled
     * by the base class. For type 900, a which of -3 opens the app details settings, a which of -1
     * calls loginWithPassword, and other values do nothing.
     */
    @Override
    public final void onDialogResult(int type, int which) {
        if (type == 500) {
            clearSessionAndExit();
        } else if (type != 900) {
            super.onDialogResult(type, which);
        } else if (which == -3) {
            // Opens the system settings page of this app
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package: scheme makes the settings page open for this app.
            intent.setData(Uri.parse("package:" + requireContext().getPackageName()));
            startActivity(intent);
        } else if (which == -1) {
            loginWithPassword();
        }
    }

    /**
     * Adds a ReloginBiometricCallback to the AppSettings value before choosing a mode. A session
     * that is not configured and registered gets PASSWORD, an inactive one is cleared, and an
     * active one without biometric login gets PASSWORD. With biometric login on, the mode depends
     * on biometry availability below.
     */
    @Override
    public final void onSessionReady() {
        ((AppSettings) this.navigationEvents.getValue()).addListener(new ReloginBiometricCallback(this, 0));
        ReloginViewModel viewModel = getViewModel();
        if (viewModel.session.isConfigured() && viewModel.session.isRegistered()) {
            if (viewModel.session.isActive()) {
                if (viewModel.session.isBiometricEnabled()) {
                    if (viewModel.tracker.isBiometryAvailable()) {
                        BaseViewModel.setLiveData(viewModel.passwordState, LoginMode.BIOMETRY);
                    } else {
                        KeyStorage keyStorage = viewModel.tracker.keyStorage;
                        // Biometric login is on but biometry is unavailable. A getLastUsed value
                        // of 500 against a clock of 900 locks the store and requires a password
                        // change, while a value at or after the clock gives CHANGE_POSSIBLE.
                        if (System.currentTimeMillis() > keyStorage.getLastUsed()) {
                            keyStorage.lockStore();
                            BaseViewModel.setLiveData(viewModel.passwordState, LoginMode.BIOMETRY_PASSWORD_CHANGE_REQUIRED);
                        } else {
                            BaseViewModel.setLiveData(viewModel.passwordState, LoginMode.BIOMETRY_PASSWORD_CHANGE_POSSIBLE);
                        }
                    }
                } else {
                    BaseViewModel.setLiveData(viewModel.passwordState, LoginMode.PASSWORD);
                }
            } else {
                // No LoginMode is posted by this branch.
                viewModel.clearSession();
            }
        } else {
            BaseViewModel.setLiveData(viewModel.passwordState, LoginMode.PASSWORD);
        }
    }

    public final ReloginViewModel getViewModel() {
        // The first call creates the view model through the lazy delegate, and each later call
        // returns that instance.
        return (ReloginViewModel) this.viewModel$delegate.getValue();
    }

    // Without biometry the phone state permission is requested before logging in with the password
    public final void loginWithPassword() {
        // The permission check is skipped when biometry is available; otherwise the login runs
        // only when the permission state is GRANTED.
        if (getViewModel().tracker.isBiometryAvailable() || UiExtensions.checkPermission(this, "android.permission.READ_PHONE_STATE", false) == PermissionState.GRANTED) {
            ReloginViewModel viewModel = getViewModel();
            ConnectionTransferSelectBinding connectionTransferSelectBinding = this.binding;
            Checks.checkNotNull(connectionTransferSelectBinding);
            Editable text = ((BirthdayEditText) connectionTransferSelectBinding.setPasswordEdit).getText();
            Checks.checkNotNullExpressionValue(text, "getText(...)");
            char[] charArray = UiExtensions.toCharArray(text);
            viewModel.getClass();
            // The coroutine belongs to the view model's scope, so it is cancelled when the view
            // model is cleared rather than when the view is destroyed.
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            ReloginCoroutine loginBlock = new ReloginCoroutine(viewModel, charArray, null);
            // ReloginCoroutine runs on the IO dispatcher, and the launched job goes with the
            // logger to ClientInfo.dispatchCoroutine.
            ClientInfo.dispatchCoroutine(CoroutineUtil.launch(scope, viewModel.ioDispatcher, loginBlock, 2), viewModel.logger);
        } else {
            // The answer comes back later through the PermissionCallback registered in the
            // constructor; no login starts on this branch.
            this.permissionLauncher.launch("android.permission.READ_PHONE_STATE");
        }
    }
}
