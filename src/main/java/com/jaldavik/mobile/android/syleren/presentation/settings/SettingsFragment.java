/*
 * Inflates the settings screen, wires each entry, and mirrors view-model state into it.
 * onCreateView looks up nine required child views and packs them into a ServiceFactory held in
 * binding, which stays set until onDestroyView. onViewCreated reads that holder back slot by slot
 * to attach click and toggle listeners, fill the version text and observe eight LiveData streams
 * of the SettingsViewModel for the view's lifetime. onCreate copies the dismiss-on-back setting
 * from the app component before any view exists. onSessionReady subscribes a back callback and
 * starts the asynchronous settings load, whose outcome lands in the view model's resultLiveData.
 */
package com.jaldavik.mobile.android.syleren.presentation.settings;

import app.syleren.LazyKt;
import app.syleren.CoroutineUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.ActionHistoryBinding;
import app.syleren.AppConfig;
import app.syleren.ArgsHolder;
import app.syleren.BackCallback;
import app.syleren.BaseSheetFragment;
import app.syleren.Checks;
import app.syleren.ClientConfig2;
import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyValue;
import app.syleren.ListFactory;
import app.syleren.AppSettings;
import app.syleren.ObserverAdapter;
import app.syleren.ProviderSlot;
import app.syleren.SecureToggleListener;
import app.syleren.ServiceFactory;
import app.syleren.SettingsClickListener;
import app.syleren.SettingsEntryBinding;
import app.syleren.SettingsLoadFunction;
import app.syleren.SettingsObserver;
import app.syleren.SettingsViewModel;
import app.syleren.TaskHelpers;
import app.syleren.ToggleCheckListener;
import app.syleren.ViewBindings;
import app.syleren.ViewModelLazyFactory;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
public final class SettingsFragment extends BaseSheetFragment {

    /**
     * Index 0 is shared by the first click listener, the biometric toggle listener, both
     * ToggleCheckListener instances and the first observer; the other entries use the literals 1
     * to 7 beside it.
     */
    public static final int INITIAL_STATE = 0;
    /**
     * Resolved from ProviderSlot on first read; onCreate is its only reader here and casts it
     * first to ClientConfig2 and then to AppConfig to reach the settings.
     */
    public final LazyValue appComponent;
    /**
     * Backs getSettingsViewModel; every click listener and observer wired in onViewCreated
     * receives the instance it resolves.
     */
    public final LazyValue viewModel;
    /**
     * Holds the views from onCreateView; it is null before that and again after onDestroyView, so
     * each read in onViewCreated is followed by checkNotNull.
     */
    public ServiceFactory binding;

    public SettingsFragment() {
        super();
        // Created with LazyThreadSafetyMode.NONE, so resolution is unsynchronized. It is only read from
        // lifecycle callbacks and click or observer handlers, which run on the main thread.
        viewModel = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new ViewModelLazyFactory(
                        this,
                        new ArgsHolder(13, this),
                        null,
                        25));
        // Resolved under LazyThreadSafetyMode.SYNCHRONIZED, so concurrent first reads share one instance.
        appComponent = LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new ProviderSlot(this, 20));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClientConfig2 component =
                (ClientConfig2) appComponent.getValue();
        // Assigns the inherited isDismissRequested flag once, from dismissOnBack as it stands when
        // the fragment is created.
        isDismissRequested = ((AppConfig) component).getSettings().dismissOnBack;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, StringLookup.lookup(103));
        // attachToRoot is false, so the inflated layout root is returned rather than the
        // container, and the fragment machinery attaches it later.
        View inflate = inflater.inflate(
                R.layout.pt_settings_fragment, container, false);
        // id of the view currently looked up, reported if it is missing
        int missingId = R.id.ll_settings_biometric_authentication;
        // Lookups run in a fixed order and nest; missingId is updated just before each one, so the
        // first view found null ends the chain with its own id. Example: if the biometric and CAS
        // views exist but the change-password entry does not, missingId is
        // ll_settings_change_password_entry when control reaches the throw.
        View llSettingsBiometricAuthentication =
                ViewBindings.findChildViewById(
                        inflate, R.id.ll_settings_biometric_authentication);
        if (llSettingsBiometricAuthentication != null) {
            ActionHistoryBinding biometricAuthentication =
                    ActionHistoryBinding.bind(llSettingsBiometricAuthentication);
            missingId = R.id.ll_settings_cas_group_settings;
            View llSettingsCasGroupSettings =
                    ViewBindings.findChildViewById(
                            inflate, R.id.ll_settings_cas_group_settings);
            if (llSettingsCasGroupSettings != null) {
                ActionHistoryBinding casGroupSettings =
                        ActionHistoryBinding.bind(llSettingsCasGroupSettings);
                missingId = R.id.ll_settings_change_password_entry;
                View llSettingsChangePasswordEntry =
                        ViewBindings.findChildViewById(
                                inflate, R.id.ll_settings_change_password_entry);
                if (llSettingsChangePasswordEntry != null) {
                    SettingsEntryBinding changePasswordEntry =
                            SettingsEntryBinding.bind(llSettingsChangePasswordEntry);
                    missingId = R.id.ll_settings_imprint_entry;
                    View llSettingsImprintEntry =
                            ViewBindings.findChildViewById(
                                    inflate, R.id.ll_settings_imprint_entry);
                    if (llSettingsImprintEntry != null) {
                        SettingsEntryBinding imprintEntry =
                                SettingsEntryBinding.bind(llSettingsImprintEntry);
                        missingId = R.id.ll_settings_license_entry;
                        View llSettingsLicenseEntry =
                                ViewBindings.findChildViewById(
                                        inflate, R.id.ll_settings_license_entry);
                        if (llSettingsLicenseEntry != null) {
                            SettingsEntryBinding licenseEntry =
                                    SettingsEntryBinding.bind(llSettingsLicenseEntry);
                            missingId = R.id.ll_settings_policy_entry;
                            View llSettingsPolicyEntry =
                                    ViewBindings.findChildViewById(
                                            inflate, R.id.ll_settings_policy_entry);
                            if (llSettingsPolicyEntry != null) {
                                SettingsEntryBinding policyEntry =
                                        SettingsEntryBinding.bind(llSettingsPolicyEntry);
                                missingId = R.id.ll_settings_timeout_entry;
                                View llSettingsTimeoutEntry =
                                        ViewBindings.findChildViewById(
                                                inflate, R.id.ll_settings_timeout_entry);
                                if (llSettingsTimeoutEntry != null) {
                                    SettingsEntryBinding timeoutEntry =
                                            SettingsEntryBinding.bind(llSettingsTimeoutEntry);
                                    missingId = R.id.tv_settings_app_version;
                                    TextView appVersion = (TextView) ViewBindings.findChildViewById(
                                            inflate, R.id.tv_settings_app_version);
                                    if (appVersion != null) {
                                        // The layout root must be a ScrollView or this cast throws
                                        // ClassCastException. Argument order fixes the slots
                                        // onViewCreated reads back: biometric as secondProvider,
                                        // CAS group third, change password fourth, imprint fifth,
                                        // license sixth, policy seventh, timeout eighth and the
                                        // version text ninth.
                                        binding = new ServiceFactory(
                                                (ScrollView) inflate,
                                                biometricAuthentication, casGroupSettings,
                                                changePasswordEntry,
                                                imprintEntry,
                                                licenseEntry,
                                                policyEntry,
                                                timeoutEntry,
                                                appVersion,
                                                7);
                                        Checks.checkNotNullExpressionValue(inflate,
                                                "getRoot(...)");
                                        return inflate;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric id into a
        // readable name for the exception message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the destroyed view tree be released while the fragment
        // itself may live on; any later read of binding fails the checkNotNull guards instead of
        // touching stale views.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each entry re-reads the field and checks it; binding is set by this point because
        // onCreateView returns only after assigning it.
        ServiceFactory settingsBinding = binding;
        Checks.checkNotNull(settingsBinding);
        SettingsEntryBinding changePasswordEntry = (SettingsEntryBinding) settingsBinding.fourthProvider;
        Checks.checkNotNullExpressionValue(changePasswordEntry,
                "llSettingsChangePasswordEntry");
        // The five SettingsClickListener instances share the view model and differ only in their
        // index: 0 for change password here, then 1 timeout, 2 imprint, 3 policy and 4 license.
        ListFactory.bindEntry(changePasswordEntry,
                R.string.pt_settings_group_app_settings_change_password,
                new SettingsClickListener(INITIAL_STATE, getSettingsViewModel()));
        ServiceFactory settingsBinding1 = binding;
        Checks.checkNotNull(settingsBinding1);
        SettingsEntryBinding timeoutEntry = (SettingsEntryBinding) settingsBinding1.eighthProvider;
        Checks.checkNotNullExpressionValue(timeoutEntry, "llSettingsTimeoutEntry");
        ListFactory.bindEntry(timeoutEntry, R.string.pt_timeout_settings,
                new SettingsClickListener(1, getSettingsViewModel()));
        ServiceFactory settingsBinding2 = binding;
        Checks.checkNotNull(settingsBinding2);
        ActionHistoryBinding biometricEntry = (ActionHistoryBinding) settingsBinding2.secondProvider;
        Checks.checkNotNullExpressionValue(biometricEntry,
                "llSettingsBiometricAuthentication");
        // Toggle rows are wired by hand rather than through ListFactory.bindEntry: the title is
        // set directly and the switch gets a ToggleCheckListener wrapping a SecureToggleListener,
        // index 0 for biometrics and 1 for the CAS group below.
        SecureToggleListener biometricListener =
                new SecureToggleListener(this, INITIAL_STATE);
        ((TextView) biometricEntry.title).setText(
                R.string.pt_settings_group_app_settings_biometric_authentication);
        ((MaterialSwitch) biometricEntry.toggle).setOnCheckedChangeListener(
                new ToggleCheckListener(biometricListener, INITIAL_STATE));
        ServiceFactory settingsBinding3 = binding;
        Checks.checkNotNull(settingsBinding3);
        ActionHistoryBinding casGroupEntry = (ActionHistoryBinding) settingsBinding3.thirdProvider;
        Checks.checkNotNullExpressionValue(casGroupEntry,
                "llSettingsCasGroupSettings");
        SecureToggleListener casGroupListener =
                new SecureToggleListener(this, 1);
        ((TextView) casGroupEntry.title).setText(
                R.string.pt_settings_group_app_settings_cas_group_settings);
        ((MaterialSwitch) casGroupEntry.toggle).setOnCheckedChangeListener(
                new ToggleCheckListener(casGroupListener, INITIAL_STATE));
        ServiceFactory settingsBinding4 = binding;
        Checks.checkNotNull(settingsBinding4);
        SettingsEntryBinding imprintEntry = (SettingsEntryBinding) settingsBinding4.fifthProvider;
        Checks.checkNotNullExpressionValue(imprintEntry, "llSettingsImprintEntry");
        ListFactory.bindEntry(imprintEntry, R.string.pt_settings_group_legal_imprint,
                new SettingsClickListener(2, getSettingsViewModel()));
        ServiceFactory settingsBinding5 = binding;
        Checks.checkNotNull(settingsBinding5);
        SettingsEntryBinding policyEntry = (SettingsEntryBinding) settingsBinding5.seventhProvider;
        Checks.checkNotNullExpressionValue(policyEntry, "llSettingsPolicyEntry");
        ListFactory.bindEntry(policyEntry, R.string.pt_settings_group_legal_policy,
                new SettingsClickListener(3, getSettingsViewModel()));
        ServiceFactory settingsBinding6 = binding;
        Checks.checkNotNull(settingsBinding6);
        SettingsEntryBinding licenseEntry = (SettingsEntryBinding) settingsBinding6.sixthProvider;
        Checks.checkNotNullExpressionValue(licenseEntry, "llSettingsLicenseEntry");
        ListFactory.bindEntry(licenseEntry, R.string.pt_settings_group_legal_license,
                new SettingsClickListener(4, getSettingsViewModel()));
        ServiceFactory settingsBinding7 = binding;
        Checks.checkNotNull(settingsBinding7);
        // No null check is needed on this slot because onCreateView built the holder only after
        // appVersion was found non-null.
        TextView appVersion = (TextView) settingsBinding7.ninthProvider;
        // The format resource receives two arguments in order, the version name and then the
        // version code boxed as Integer.
        appVersion.setText(getString(
                R.string.pt_settings_app_version,
                getSettingsViewModel().versionName,
                Integer.valueOf(getSettingsViewModel().versionCode)));
        MutableLiveData biometricEnabled = getSettingsViewModel().biometricEnabled;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The SettingsObserver index picks which view-model stream it handles, from 0 to 7. It
        // must match the MutableLiveData it is attached to.
        SettingsObserver biometricObserver = new SettingsObserver(this, INITIAL_STATE);
        // Observing with the view lifecycle owner rather than the fragment detaches each observer
        // when the view is destroyed, so no update arrives after binding has been cleared. All
        // eight adapters are built with the same 26 and differ only in the observer they wrap.
        biometricEnabled.observe(viewLifecycleOwner, new ObserverAdapter(26, biometricObserver));
        MutableLiveData casGroupEnabled = getSettingsViewModel().casGroupEnabled;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        SettingsObserver casGroupObserver = new SettingsObserver(this, 1);
        casGroupEnabled.observe(viewLifecycleOwner1, new ObserverAdapter(26, casGroupObserver));
        MutableLiveData imprintLink = getSettingsViewModel().imprintLink;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        SettingsObserver imprintObserver = new SettingsObserver(this, 2);
        imprintLink.observe(viewLifecycleOwner2, new ObserverAdapter(26, imprintObserver));
        MutableLiveData policyLink = getSettingsViewModel().policyLink;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        SettingsObserver policyObserver = new SettingsObserver(this, 3);
        policyLink.observe(viewLifecycleOwner3, new ObserverAdapter(26, policyObserver));
        MutableLiveData licenseLink = getSettingsViewModel().licenseLink;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        SettingsObserver licenseObserver = new SettingsObserver(this, 4);
        licenseLink.observe(viewLifecycleOwner4, new ObserverAdapter(26, licenseObserver));
        MutableLiveData timeoutLabel = getSettingsViewModel().timeoutLabel;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        SettingsObserver timeoutObserver = new SettingsObserver(this, 5);
        timeoutLabel.observe(viewLifecycleOwner5, new ObserverAdapter(26, timeoutObserver));
        MutableLiveData changePasswordVisible = getSettingsViewModel().changePasswordVisible;
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        SettingsObserver changePasswordObserver = new SettingsObserver(this, 6);
        changePasswordVisible.observe(viewLifecycleOwner6, new ObserverAdapter(26, changePasswordObserver));
        MutableLiveData logoutVisible = getSettingsViewModel().logoutVisible;
        LifecycleOwner viewLifecycleOwner7 = getViewLifecycleOwner();
        SettingsObserver logoutObserver = new SettingsObserver(this, 7);
        logoutVisible.observe(viewLifecycleOwner7, new ObserverAdapter(26, logoutObserver));
    }

    /**
     * Subscribes a BackCallback to the inherited navigationEvents stream, then starts loading the
     * settings data.
     */
    @Override
    public final void onSessionReady() {
        ((AppSettings) navigationEvents.getValue())
                .subscribe(new BackCallback(7, this));
        SettingsViewModel vm = getSettingsViewModel();
        // getClass() on vm throws NullPointerException if the lazy yielded null, before the scope
        // is fetched from it.
        vm.getClass();
        // The viewModelScope is cancelled when the view model is cleared, so a load still running
        // at that point is cancelled with it.
        CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
        SettingsLoadFunction loadFunction = new SettingsLoadFunction(vm, null);
        // async runs loadFunction on the view model's ioDispatcher, and bindTo connects the
        // returned task to resultLiveData, which is how the outcome reaches observers.
        TaskHelpers.bindTo(
                CoroutineUtil.async(scope, vm.ioDispatcher, loadFunction, 2), vm.resultLiveData);
    }

    /**
     * Each call goes through the lazy; the first call creates and caches the view model, and later
     * calls return the same instance.
     */
    public final SettingsViewModel getSettingsViewModel() {
        return (SettingsViewModel) viewModel.getValue();
    }
}
