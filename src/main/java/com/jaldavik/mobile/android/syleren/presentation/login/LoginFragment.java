/*
 * Runs the password and biometric login screen. onCreateView inflates the layout and packs the
 * required views into binding. onViewCreated wires the password field, the attention banner, the
 * login button and nine LiveData observers to the AccountViewModel2. onSessionReady picks a
 * LoginMode from the session and biometry state and posts it to passwordState. loginWithPassword
 * hands the typed password to a coroutine on the view model's IO dispatcher, but first asks for
 * the phone state permission when biometry is unavailable and that permission is not granted.
 * binding is the state these steps share: it is set in onCreateView and cleared in onDestroyView,
 * so anything that reads it needs the view to exist.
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
import com.jaldavik.mobile.android.bwpushtan.BwSyleRen;
import com.jaldavik.mobile.android.bwpushtan.R;

import app.guard.BirthdayEditText;
import guard.StringLookup;

import app.syleren.AccountViewModel2;
import app.syleren.AppSettings;
import app.syleren.BaseSheetFragment;
import app.syleren.BaseViewModel;
import app.syleren.Checks;
import app.syleren.ClientInfo;
import app.syleren.ClassRefs;
import app.syleren.ConnectRetryCoroutine;
import app.syleren.ConnectionTransferSelectBinding;
import kotlinx.coroutines.CoroutineScope;
import app.syleren.EditorActionListener;
import app.syleren.NavArgsLazy;
import app.syleren.FragmentArgumentsProvider;
import app.syleren.PermissionState;
import app.syleren.KeyStorage;
import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyKt;
import app.syleren.LazyValue;
import app.syleren.LoginClickListener;
import app.syleren.LoginStateHandler;
import app.syleren.LoginFragmentAction;
import app.syleren.LoginFragmentArgs;
import app.syleren.LoginMode;
import androidx.biometric.BiometricPrompt;
import app.syleren.LoginPasswordAction;
import app.syleren.PasswordNotificationBinding;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import app.syleren.PermissionCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.syleren.StateCallback;
import app.syleren.UiExtensions;
import app.syleren.SwitchTextWatcher;
import app.syleren.ViewBindings;
import app.syleren.ViewModelLazyFactory;

import androidx.lifecycle.ViewModelKt;
public final class LoginFragment extends BaseSheetFragment {
    public static final int DEFAULT_INDEX;
    /**
     * Holds the views found in onCreateView and is null before that call, which is why each read
     * goes through Checks.checkNotNull.
     */
    public ConnectionTransferSelectBinding binding;
    public BiometricPrompt navigator;
    /**
     * Resolves LoginFragmentArgs for this navigation destination lazily, on the first read of its
     * value rather than at construction.
     */
    public final NavArgsLazy args$delegate;
    /**
     * Evaluated on the first getViewModel call through ViewModelLazyFactory with the two producers
     * built in the constructor; later calls return the same instance.
     */
    public final LazyValue viewModel$delegate;
    /**
     * Requests one runtime permission: loginWithPassword launches it with READ_PHONE_STATE, and
     * the user's answer is delivered to the PermissionCallback given at registration.
     */
    public final ActivityResultLauncher permissionLauncher;
    /**
     * Starts another activity and delivers that activity's result to a second PermissionCallback,
     * registered separately from the permission one.
     */
    public final ActivityResultLauncher settingsLauncher;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Both launchers are registered during construction because the AndroidX result API throws
     * when registerForActivityResult is called after the fragment has been created.
     */
    public LoginFragment() {
        super();
        this.args$delegate = new NavArgsLazy(ClassRefs.kotlinClass(LoginFragmentArgs.class), new FragmentArgumentsProvider(18, this));
        LoginFragmentAction factoryProducer = new LoginFragmentAction(this, 1);
        FragmentArgumentsProvider ownerProducer = new FragmentArgumentsProvider(19, this);
        // LazyThreadSafetyMode.NONE means no synchronisation, so the view model must only be read from the
        // main thread.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, ownerProducer, factoryProducer, 1));
        RequestPermission permissionContract = new RequestPermission();
        this.permissionLauncher = registerForActivityResult(permissionContract, new PermissionCallback(29, this));
        StartActivityForResult settingsContract = new StartActivityForResult();
        this.settingsLauncher = registerForActivityResult(settingsContract, new PermissionCallback(30, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, StringLookup.values(2039));
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.pt_login_fragment, container, false);
        // The id of each lookup is kept so that a missing view can be reported by name
        int id = R.id.iv_logo;
        // iv_logo, ll_button_group and tv_header are only checked for presence; they are not
        // passed into the binding.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_logo) != null) {
            id = R.id.ll_button_group;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group) != null) {
                id = R.id.ll_password_notification;
                View notificationView = ViewBindings.findChildViewById(view, R.id.ll_password_notification);
                if (notificationView != null) {
                    // The banner is a nested layout, so it gets its own binding over that subtree
                    // and is stored whole in the outer binding.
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
                                            // Reached only when all nine lookups return a view;
                                            // the inflated root is cast to ConstraintLayout, so
                                            // the layout's root element must be one.
                                            this.binding = new ConnectionTransferSelectBinding(rootView = (ConstraintLayout) view, passwordNotification, loginButton,
                                                    biometricLoginButton, newPasswordButton, passwordEdit, passwordLayout, 0);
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
        // Control lands here when a lookup returns null. For example, a layout without mbtn_login
        // passes the first three checks, stops at the fourth with id equal to R.id.mbtn_login, and
        // the exception names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // The binding is dropped with the view so nothing keeps the old view tree alive; any
        // binding access after this point fails its null check.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle container) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, container);
        // The host must be a BwSyleRen or this cast throws; the activity is passed on to the
        // navigationEvent handler below.
        BwSyleRen mainActivity = (BwSyleRen) requireActivity();
        // Loaded once per view and shared by the errorEvent2, progressEvent and retryEvent
        // handlers.
        String[] wrongPasswordMessages = getResources().getStringArray(R.array.pt_wrong_password_messages);
        Checks.checkNotNullExpressionValue(wrongPasswordMessages, "getStringArray(...)");
        // Each step reloads binding and checks it again rather than caching it, so a missing
        // binding fails at the step that uses it.
        ConnectionTransferSelectBinding connectionTransferSelectBinding = this.binding;
        Checks.checkNotNull(connectionTransferSelectBinding);
        BirthdayEditText birthdayEditText = (BirthdayEditText) connectionTransferSelectBinding.setPasswordEdit;
        Checks.checkNotNullExpressionValue(birthdayEditText, "setPasswordEdit");
        UiExtensions.configurePasswordField(birthdayEditText);
        ConnectionTransferSelectBinding connectionTransferSelectBinding2 = this.binding;
        Checks.checkNotNull(connectionTransferSelectBinding2);
        TextView birthdayEditText2 = (BirthdayEditText) connectionTransferSelectBinding2.setPasswordEdit;
        Checks.checkNotNullExpressionValue(birthdayEditText2, "setPasswordEdit");
        // The watcher runs on each change to the password text, while the editor action listener
        // handles the keyboard's action key.
        birthdayEditText2.addTextChangedListener(new SwitchTextWatcher(5, this));
        ConnectionTransferSelectBinding connectionTransferSelectBinding3 = this.binding;
        Checks.checkNotNull(connectionTransferSelectBinding3);
        ((BirthdayEditText) connectionTransferSelectBinding3.setPasswordEdit).setOnEditorActionListener(new EditorActionListener(this, 2));
        ConnectionTransferSelectBinding connectionTransferSelectBinding4 = this.binding;
        Checks.checkNotNull(connectionTransferSelectBinding4);
        PasswordNotificationBinding passwordNotification = (PasswordNotificationBinding) connectionTransferSelectBinding4.passwordNotification;
        // Background, icon tint and text colour all come from the attention resources, and the
        // message text is set here rather than in the layout.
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
        LoginClickListener loginButtonListener = new LoginClickListener(this, 0);
        connectionTransferSelectBinding5.loginButton.setOnClickListener(loginButtonListener);
        // Each observer is bound to getViewLifecycleOwner, so LiveData stops delivering when the
        // view is destroyed and no handler runs against the nulled binding; navigationEvent goes
        // to a StateCallback that also holds the activity.
        getViewModel().navigationEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(1, new StateCallback(mainActivity, 9, this)));
        getViewModel().successEvent2.observe(getViewLifecycleOwner(), new ObserverAdapter(1, new LoginStateHandler(this, 1)));
        getViewModel().passwordState.observe(getViewLifecycleOwner(), new ObserverAdapter(1, new LoginStateHandler(this, 2)));
        getViewModel().dataEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(1, new LoginStateHandler(this, 3)));
        getViewModel().resultEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(1, new LoginStateHandler(this, 4)));
        // These three handlers receive the same wrongPasswordMessages array and differ only in
        // their final argument.
        getViewModel().errorEvent2.observe(getViewLifecycleOwner(), new ObserverAdapter(1, new LoginPasswordAction(this, wrongPasswordMessages, 0)));
        getViewModel().progressEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(1, new LoginPasswordAction(this, wrongPasswordMessages, 1)));
        getViewModel().retryEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(1, new LoginPasswordAction(this, wrongPasswordMessages, 2)));
        getViewModel().statusEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(1, new LoginStateHandler(this, 0)));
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
     * For type 500 this calls clearSessionAndExit. Any type other than 500 or 900 goes to the base
     * class. For type 900, a which of -3 opens the app settings page, a which of -1 calls
     * loginWithPassword, and any other which is ignored.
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
            // The package: URI scheme makes the settings page open for this app's own package.
            intent.setData(Uri.parse("package:" + requireContext().getPackageName()));
            startActivity(intent);
        } else if (which == -1) {
            loginWithPassword();
        }
    }

    /**
     * Adds a LoginFragmentAction listener to the AppSettings value, then chooses the start mode. A
     * session that is not both configured and registered gets PASSWORD. A configured, registered
     * but inactive session is cleared. An active session is split by its biometric setting and by
     * whether biometry is available.
     */
    @Override
    public final void onSessionReady() {
        ((AppSettings) this.navigationEvents.getValue()).addListener(new LoginFragmentAction(this, 0));
        AccountViewModel2 viewModel = getViewModel();
        if (viewModel.session.isConfigured() && viewModel.session.isRegistered()) {
            if (viewModel.session.isActive()) {
                if (!viewModel.session.isBiometricEnabled()) {
                    BaseViewModel.setLiveData(viewModel.passwordState, LoginMode.PASSWORD);
                } else if (viewModel.tracker.isBiometryAvailable()) {
                    BaseViewModel.setLiveData(viewModel.passwordState, LoginMode.BIOMETRY);
                } else {
                    KeyStorage keyStorage = viewModel.tracker.keyStorage;
                    // Reached with biometric login on but biometry unavailable. If getLastUsed
                    // returns 1000 and the clock reads 2000, the store is locked and a password
                    // change is required. A value equal to or later than the clock only offers a
                    // change.
                    if (System.currentTimeMillis() > keyStorage.getLastUsed()) {
                        keyStorage.lockStore();
                        BaseViewModel.setLiveData(viewModel.passwordState, LoginMode.BIOMETRY_PASSWORD_CHANGE_REQUIRED);
                    } else {
                        BaseViewModel.setLiveData(viewModel.passwordState, LoginMode.BIOMETRY_PASSWORD_CHANGE_POSSIBLE);
                    }
                }
            } else {
                // This branch posts no LoginMode itself.
                viewModel.clearSession();
            }
        } else {
            BaseViewModel.setLiveData(viewModel.passwordState, LoginMode.PASSWORD);
        }
    }

    public final AccountViewModel2 getViewModel() {
        // The first call runs the lazy initializer and creates the view model; the cast assumes
        // that initializer produced an AccountViewModel2.
        return (AccountViewModel2) this.viewModel$delegate.getValue();
    }

    // Without biometry the phone state permission is requested before logging in with the password
    public final void loginWithPassword() {
        // When biometry is available the permission is not checked at all. Otherwise only a
        // GRANTED state lets the login go ahead, and any other state starts the permission request
        // instead.
        if (getViewModel().tracker.isBiometryAvailable() || UiExtensions.checkPermission(this, "android.permission.READ_PHONE_STATE", false) == PermissionState.GRANTED) {
            AccountViewModel2 viewModel = getViewModel();
            ConnectionTransferSelectBinding connectionTransferSelectBinding = this.binding;
            Checks.checkNotNull(connectionTransferSelectBinding);
            Editable text = ((BirthdayEditText) connectionTransferSelectBinding.setPasswordEdit).getText();
            Checks.checkNotNullExpressionValue(text, "getText(...)");
            char[] charArray = UiExtensions.toCharArray(text);
            viewModel.getClass();
            // viewModelScope ties the coroutine to the view model, so it is cancelled when the
            // view model is cleared, not when the view is destroyed.
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            ConnectRetryCoroutine loginBlock = new ConnectRetryCoroutine(viewModel, charArray, null);
            // The block runs on the view model's IO dispatcher, off the main thread, and the
            // launched job is passed with the logger to ClientInfo.dispatchCoroutine.
            ClientInfo.dispatchCoroutine(CoroutineUtil.launch(scope, viewModel.ioDispatcher, loginBlock, 2), viewModel.logger);
        } else {
            // The answer arrives later in the PermissionCallback registered in the constructor;
            // this branch does not start a login.
            this.permissionLauncher.launch("android.permission.READ_PHONE_STATE");
        }
    }
}
