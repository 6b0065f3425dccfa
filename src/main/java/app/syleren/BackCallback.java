/*
 * Runs one of sixteen numbered deferred actions, or a default one, chosen by an integer kind fixed
 * at construction and applied to a single target object whose type depends on that kind. Most
 * kinds act on a fragment: they set the host activity's toolbar title or clear its navigation
 * icon, show a warning snackbar, fill a message view, or start a view model's background job.
 * Other kinds reset a stored time value, post a loading event, build a remote-exchange helper, or
 * build or hash a serialization descriptor. Only kinds 6 and 15 and the default branch return a
 * new object; every other branch returns Unit.INSTANCE.
 */
package app.syleren;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import android.app.Application;
import android.widget.TextView;

import com.jaldavik.mobile.android.bwpushtan.BwSyleRen;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.common.service.ConfigProvider;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.Address;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.OnboardingActivity;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.resetconnection.sms.RequestSmsSuccessFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.selectbank.SelectBankFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.selection.SelectExistingDeviceFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.selection.SelectRegistrationDataFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.success.ActivationSuccessFragment;
import com.jaldavik.mobile.android.syleren.presentation.passwordauthentication.PasswordAuthenticationFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.SettingsFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.password.login.ChangePasswordLoginFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.password.success.ChangePasswordSuccessFragment;
import com.jaldavik.mobile.android.syleren.presentation.tanlist.TanListFragment;
import com.jaldavik.mobile.android.syleren.presentation.webview.WebViewFragment;

import java.util.Arrays;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
/**
 * Pairs a kind selector with the object it acts on, so one class can stand in for many different
 * Supplier callbacks; both fields are final and never change after construction.
 */
public final class BackCallback implements Supplier {

    /**
     * Selects the branch in get(); values 0 to 15 have their own case, and any other value takes
     * the default branch.
     */
    public final int kind;
    /**
     * Cast inside get() to the type its kind expects, so passing an object of another type only
     * fails, with ClassCastException, when get() runs.
     */
    public final Object target;

    public BackCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Dispatches on kind, casts the target and does that branch's work synchronously on the
     * calling thread; branches that only cause side effects fall through to the shared Unit return
     * at the end.
     */
    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // Shared message for every checkExpressionValue call below, fetched once before the switch
        // whichever branch runs.
        String label = app.guard.N.a(2650);
        Object obj = this.target;
        switch (kind) {
            case 0:
                RequestSmsSuccessFragment smsSuccessFragment = (RequestSmsSuccessFragment) obj;
                int noValue = RequestSmsSuccessFragment.NO_VALUE;
                Checks.checkParameter(smsSuccessFragment, "this$0");
                ((OnboardingActivity) smsSuccessFragment.requireHostActivity()).clearNavigationIcon();
                CasMigrationIntroBinding casMigrationIntroBinding = smsSuccessFragment.binding;
                // Both the binding and the view model's address are null-checked before use, so
                // the message view is filled only when both are present.
                Checks.checkNotNull(casMigrationIntroBinding);
                TextView textView = (TextView) casMigrationIntroBinding.messageView;
                String message = smsSuccessFragment.getStringRes(R.string.pt_request_sms_success_message);
                Checks.checkExpressionValue(message, label);
                Address address = smsSuccessFragment.getViewModel().state.address;
                Checks.checkNotNull(address);
                // Fills the localized message's placeholder with the address's phone number;
                // Arrays.copyOf of a one-element array just passes that single element as the
                // format arguments.
                textView.setText(String.format(message, Arrays.copyOf(new Object[]{address.phoneNumber}, 1)));
                break;
            case 1:
                SelectBankFragment selectBankFragment = (SelectBankFragment) obj;
                int bankFlag = SelectBankFragment.initialFlag;
                Checks.checkParameter(selectBankFragment, "this$0");
                BankSelectViewModel viewModel = selectBankFragment.getViewModel();
                // The loadingStarted flag lets the load start only once per view model even if
                // this branch runs again, for example for a recreated view; without it every run
                // would launch another job.
                if (!viewModel.loadingStarted) {
                    viewModel.loadingStarted = true;
                    // Launches ReactivationCoroutine in the view model's scope on its dispatcher
                    // and hands the resulting job to the view model's job tracker.
                    BuildersKt.addTimeoutTask(CoroutineUtil.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, new ReactivationCoroutine(viewModel, null), 2), viewModel.jobTracker);
                }
                // Unlike the guarded load above, a new observer bound to the view lifecycle is
                // registered on every run, so a fresh view receives the current state too.
                selectBankFragment.getViewModel().state.observe(selectBankFragment.viewLifecycleOwner(), new ObserverAdapter(22, new SelectBankCallback(selectBankFragment, 2)));
                break;
            // Kinds 2 and 3 differ only in fragment type and title resource: each formats its
            // title with the app-name string and sets it on the host with null as the second
            // argument.
            case 2:
                SelectExistingDeviceFragment existingDeviceFragment = (SelectExistingDeviceFragment) obj;
                int existingDeviceFlag = SelectExistingDeviceFragment.initialFlag;
                Checks.checkParameter(existingDeviceFragment, "this$0");
                BaseNavActivity baseNavActivity = (BaseNavActivity) existingDeviceFragment.requireHostActivity();
                String existingDeviceTitle = existingDeviceFragment.getFormattedString(R.string.pt_select_existing_device_fragment_title, existingDeviceFragment.getStringRes(R.string.pt_syleren_app));
                Checks.checkExpressionValue(existingDeviceTitle, label);
                baseNavActivity.setToolbarTitle(existingDeviceTitle, null);
                break;
            case 3:
                SelectRegistrationDataFragment registrationDataFragment = (SelectRegistrationDataFragment) obj;
                int registrationFlag = SelectRegistrationDataFragment.initialFlag;
                Checks.checkParameter(registrationDataFragment, "this$0");
                BaseNavActivity registrationActivity = (BaseNavActivity) registrationDataFragment.requireHostActivity();
                String registrationTitle = registrationDataFragment.getFormattedString(R.string.pt_select_registration_data_fragment_title, registrationDataFragment.getStringRes(R.string.pt_syleren_app));
                Checks.checkExpressionValue(registrationTitle, label);
                registrationActivity.setToolbarTitle(registrationTitle, null);
                break;
            // Like kind 0 this clears the navigation icon of an OnboardingActivity host, then
            // launches the activation-success job in the view model's scope and hands it to its
            // completion handler.
            case 4:
                ActivationSuccessFragment activationFragment = (ActivationSuccessFragment) obj;
                int activationDefault = ActivationSuccessFragment.DEFAULT_VALUE;
                Checks.checkParameter(activationFragment, "this$0");
                ((OnboardingActivity) activationFragment.requireHostActivity()).clearNavigationIcon();
                ActivationSuccessViewModel activationViewModel = activationFragment.getViewModel();
                activationViewModel.getClass();
                BuildersKt.addTimeoutTask(CoroutineUtil.launch(ViewModelKt.getViewModelScope(activationViewModel), activationViewModel.workContext, new ActivationSuccessContinuation(activationViewModel, null), 2), activationViewModel.completionHandler);
                break;
            // Kinds 5 and 9 only clear the host's navigation icon; unlike kinds 0 and 4 they
            // accept any BaseNavActivity host rather than an OnboardingActivity.
            case 5:
                PasswordAuthenticationFragment passwordFragment = (PasswordAuthenticationFragment) obj;
                PasswordAuthenticationCompanion companion = PasswordAuthenticationFragment.Companion;
                Checks.checkParameter(passwordFragment, "this$0");
                ((BaseNavActivity) passwordFragment.requireHostActivity()).clearNavigationIcon();
                break;
            // Builds and returns a new RemoteExchange on each call from the module's application,
            // the app-name string and the configured bankingAppPackageName, which the local named
            // url holds.
            case 6:
                RemoteExchangeModule module = (RemoteExchangeModule) obj;
                Checks.checkParameter(module, "this$0");
                Application application = module.application;
                String appName = application.getString(R.string.pt_syleren_app);
                Checks.checkExpressionValue(appName, label);
                String url = ((AppConfig) module.appConfig).getConfig().bankingAppPackageName;
                return new RemoteExchange(application, appName, url);
            case 7:
                SettingsFragment settingsFragment = (SettingsFragment) obj;
                int settingsState = SettingsFragment.INITIAL_STATE;
                Checks.checkParameter(settingsFragment, "this$0");
                String warning = settingsFragment.getStringRes(R.string.pt_invalid_biometric_key_text);
                Checks.checkExpressionValue(warning, label);
                settingsFragment.showWarningSnackbar(warning);
                break;
            // Kinds 7 and 8 show the same invalid-biometric-key text as a warning snackbar, on the
            // settings screen and on the change-password login screen respectively.
            case 8:
                ChangePasswordLoginFragment changePasswordFragment = (ChangePasswordLoginFragment) obj;
                int loginDefault = ChangePasswordLoginFragment.defaultValue;
                Checks.checkParameter(changePasswordFragment, "this$0");
                String loginWarning = changePasswordFragment.getStringRes(R.string.pt_invalid_biometric_key_text);
                Checks.checkExpressionValue(loginWarning, label);
                changePasswordFragment.showWarningSnackbar(loginWarning);
                break;
            case 9:
                ChangePasswordSuccessFragment passwordSuccessFragment = (ChangePasswordSuccessFragment) obj;
                int successDefault = ChangePasswordSuccessFragment.defaultValue;
                Checks.checkParameter(passwordSuccessFragment, "this$0");
                ((BaseNavActivity) passwordSuccessFragment.requireHostActivity()).clearNavigationIcon();
                break;
            // Here the target is the activity itself, checked under the name $activity rather than
            // this$0.
            case 10:
                BaseNavActivity activity = (BwSyleRen) obj;
                int noArg = TanListFragment.NO_ARG;
                Checks.checkParameter(activity, "$activity");
                // Reading the nav controller before it is set throws instead of returning.
                NavController navigator = activity.getNavController();
                NavDestination current = navigator.getCurrentDestination();
                // Pops back to the TAN list when there is no current destination or it is another
                // screen; when the TAN list is already current nothing happens.
                if (current == null || current.getId() != R.id.pt_tan_list_fragment) {
                    // Passing false keeps the TAN list destination and removes only the entries
                    // above it; if it is not on the back stack, popBackStack returns false and
                    // nothing is popped.
                    navigator.popBackStack(R.id.pt_tan_list_fragment, false);
                    break;
                }
                break;
            case 11:
                AccountViewModel accountViewModel = (AccountViewModel) obj;
                // Posts Unit to the loading event, giving observers a signal with no data; this
                // branch performs no null check on its target.
                BaseViewModel.postLiveData(accountViewModel.loadingEvent, unit);
                break;
            case 12:
                WebViewFragment webViewFragment = (WebViewFragment) obj;
                int defaultInt = WebViewFragment.FLAG_NONE;
                Checks.checkParameter(webViewFragment, "this$0");
                // Clears the navigation icon before setting the title, whose resource id comes
                // from the value held in the fragment's viewModel field, read as WebViewArgs.
                BaseNavActivity webViewActivity = (BaseNavActivity) webViewFragment.requireHostActivity();
                webViewActivity.clearNavigationIcon();
                String webViewTitle = webViewActivity.getString(((WebViewArgs) webViewFragment.viewModel.getValue()).titleRes);
                Checks.checkExpressionValue(webViewTitle, label);
                webViewActivity.setToolbarTitle(webViewTitle, null);
                break;
            // Kinds 13 and 14 reset a stored time value to zero: the bank search timestamp and the
            // cache expiry respectively.
            case 13:
                BankRepositoryImpl bankRepository = (BankRepositoryImpl) obj;
                Checks.checkParameter(bankRepository, "this$0");
                bankRepository.bankSearch.setTimestamp(0L);
                break;
            case 14:
                CacheRepository cacheRepository = (CacheRepository) obj;
                Checks.checkParameter(cacheRepository, "this$0");
                cacheRepository.cache.expiry.update(0L);
                break;
            case 15:
                AnnotatedSerializerDescriptor serializer = (AnnotatedSerializerDescriptor) obj;
                Checks.checkParameter(serializer, "this$0");
                // Builds a descriptor named for polymorphic serialization with no type-parameter
                // descriptors, and gives DiModuleFunction kind 28 this serializer for the builder
                // step.
                BuiltSerialDescriptor descriptor = DescriptorBuilders.build("kotlinx.serialization.Polymorphic", SingletonPair.INSTANCE, new SerialDescriptor[0], new DiModuleFunction(28, serializer));
                TypeKey context = serializer.owner;
                Checks.checkParameter(context, "context");
                // Wraps the built descriptor together with the serializer's owner type, so the
                // returned descriptor is tied to that class.
                return new ClassBoundDescriptor(descriptor, context);
            // Every kind outside 0 to 15 lands here and expects a BuiltSerialDescriptor target;
            // the result is its hash computed together with its type parameters.
            default:
                BuiltSerialDescriptor builtDescriptor = (BuiltSerialDescriptor) obj;
                Checks.checkParameter(builtDescriptor, "this$0");
                return DescriptorHashing.computeHash(builtDescriptor, builtDescriptor.typeParameters);
        }
        // Reached by every branch that breaks; only kind 6, kind 15 and the default branch return
        // earlier with their own object.
        return unit;
    }
}
