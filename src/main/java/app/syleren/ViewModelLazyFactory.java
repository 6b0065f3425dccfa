/*
 * Supplies a screen's view model on demand. get() maps the screen's runtime class to a model class
 * through VIEW_MODELS, finds the screen's ExtraProps scope through ServiceLocator, and asks a
 * ViewModelProvider over the owner's ViewModelStore for that class. The provider calls the
 * anonymous factory only when the store holds no model under the class's default key, so on one
 * owner every get() after the first returns the stored instance. This object caches nothing
 * itself: each get() repeats the map lookup and Class.forName, so the caller's lazy should keep
 * the result.
 */
package app.syleren;

import android.content.ComponentCallbacks;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;


/**
 * A screen's view model, for its lazy: taken from the owner's ViewModelStore if it is there
 * already (after a rotation), else built by the container's definition of the screen's view-model
 * type, with the parameters the screen gives (its arguments). The screen is a fragment or, for the
 * onboarding, the activity; kind only tells the call sites apart.
 */
public final class ViewModelLazyFactory implements Supplier {

    /** The fragment or activity whose view model this is. */
    public final Object screen;

    /** Gives the ViewModelStoreOwner the model lives in: the screen itself or its activity. */
    public final Supplier ownerProducer;

    /** Gives the definition's parameters; null when the view model takes none. */
    public final Supplier parametersProducer;

    /**
     * kind is stored but never read by type() or get(), so two factories for the same screen that
     * differ only in kind resolve and store the same model.
     */
    public final int kind;

    /**
     * screen and ownerProducer are checked for null at once, so a bad call site fails at
     * construction rather than on first access. parametersProducer is kept as given, null
     * included, and reaches the scope unchanged.
     */
    public ViewModelLazyFactory(Object screen, Supplier ownerProducer, Supplier parametersProducer, int kind) {
        Checks.checkNotNullParameter(screen, "screen");
        Checks.checkNotNullParameter(ownerProducer, "ownerProducer");
        this.screen = screen;
        this.ownerProducer = ownerProducer;
        this.parametersProducer = parametersProducer;
        this.kind = kind;
    }

    /** A view model kept by the screen itself (the activities). */
    public ViewModelLazyFactory(final Object screen, int kind) {
        // This owner supplier returns the screen object itself, so get() casts the screen to
        // ViewModelStoreOwner. A screen that is not one fails there with ClassCastException. This
        // constructor never passes parameters.
        this(screen, new Supplier() {
            @Override
            public Object get() {
                return screen;
            }
        }, null, kind);
    }

    /**
     * The view-model type of each screen, by class name: named, not referenced, so that this class
     * compiles and runs without any one screen or model in the build.
     */
    public static final java.util.Map<String, String> VIEW_MODELS = new java.util.HashMap<>();

    static {
        // Keys must equal Class.getName() of the screen's exact runtime class: a subclass or a
        // renamed class finds no entry, and type() throws. Values are loaded by Class.forName, so
        // they too must be binary names. The map is written only here, during class
        // initialization, which completes before any thread can call type(); as long as nothing
        // else writes to it, plain HashMap reads need no lock.
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding.CasDeviceOnboardingScanFragment", "app.syleren.CasQrScanViewModel");
        // This is an activity key. With the two-argument constructor the activity is its own store
        // owner, so the model lives as long as the activity's ViewModelStore, which outlasts
        // rotations.
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.connectiontransfer.ConnectionTransferActivity", "app.syleren.ConnectionHandler");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiontransfer.ConnectionTransferQrCodeFragment", "app.syleren.ClientSessionInfo");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.change.CasGroupChangeDevicesFragment", "app.syleren.DeviceGroupPresenter");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.change.CasGroupChangeSettingsFragment", "app.syleren.DeviceGroupState");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.creation.CasGroupCreationSettingsFragment", "app.syleren.TanSessionHolder");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.creation.CasGroupCreationDevicesFragment", "app.syleren.CasGroupCreationDevicesViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.actionhistory.details.ActionHistoryDetailsFragment", "app.syleren.ActionHistoryDetailsViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.actionhistory.ActionHistoryFragment", "app.syleren.ActionHistoryViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.onboarding.success.ActivationSuccessFragment", "app.syleren.ActivationSuccessViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.biometric.BiometricFragment", "app.syleren.ViewModelState");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.blacklist.BlacklistFragment", "app.syleren.BankSearchViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.onboarding.permission.camera.CameraPermissionFragment", "app.syleren.CameraPermissionViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.CasConnectionSettingsFragment", "app.syleren.StateViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding.CasDeviceOnboardingAuthorizationFragment", "app.syleren.CasOnboardingSuccessAction");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding.CasDeviceOnboardingBluetoothFragment", "app.syleren.BluetoothOnboardingController");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding.CasDeviceOnboardingCameraFragment", "app.syleren.CameraViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.devicemanagement.CasDeviceSettingsFragment", "app.syleren.DeviceRenameViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.casmigration.CasMigrationErrorsFragment", "app.syleren.CasMigrationErrorsViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.casmigration.CasMigrationIntroFragment", "app.syleren.DeviceListState");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.casmigration.CasMigrationSuccessFragment", "app.syleren.ConnectionFlags");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.onboarding.initialcaspassword.confirm.ChangeInitialCasPasswordConfirmFragment", "app.syleren.DeviceAuthorizer");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.onboarding.initialcaspassword.create.ChangeInitialCasPasswordCreateFragment", "app.syleren.ChangeInitialCasPasswordViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.onboarding.initialpin.confirm.ChangeInitialPinConfirmFragment", "app.syleren.ChangeInitialPinViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.onboarding.initialpin.create.ChangeInitialPinCreateFragment", "app.syleren.ChangePinCreateViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.settings.password.confirm.ChangePasswordConfirmFragment", "app.syleren.ChangePasswordConfirmViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.settings.password.create.ChangePasswordCreateFragment", "app.syleren.PasswordStrengthViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.settings.password.login.ChangePasswordLoginFragment", "app.syleren.ChangePasswordLoginViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.settings.password.success.ChangePasswordSuccessFragment", "app.syleren.PasswordSuccessViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.confirm.ConfirmPasswordFragment", "app.syleren.ConfirmPasswordViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.connections.details.ConnectionDetailsFragment", "app.syleren.ConnectionDetailsViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.connectiontransfer.ConnectionTransferAuthorizationFragment", "app.syleren.AuthorizationController");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.connectiontransfer.ConnectionTransferBluetoothFragment", "app.syleren.BluetoothController");
        // Two screens with the same simple name in different packages both map to
        // BluetoothController. Whether they share one instance depends only on whether their
        // ownerProducers return the same owner, because the provider keys the store by model
        // class, not by screen.
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiontransfer.ConnectionTransferBluetoothFragment", "app.syleren.BluetoothController");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.connectiontransfer.ConnectionTransferSelectFragment", "app.syleren.SessionScope");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.connections.ConnectionsFragment", "app.syleren.ProcessingSession");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.create.CreatePasswordFragment", "app.syleren.PasswordStrengthChecker");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.onboarding.security.birthday.EnterBirthdayFragment", "app.syleren.AnswerOneCompanion");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.onboarding.security.cardnumber.EnterCardNumberFragment", "app.syleren.AnswerTwoCompanion");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiondetails.enter.EnterConnectionDetailsFragment", "app.syleren.LoginViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.giroexpress.GiroExpressWelcomeFragment", "app.syleren.GiroExpressWelcomeViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.login.LoginFragment", "app.syleren.AccountViewModel2");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.apponboarding.notification.NotificationPermissionFragment", "app.syleren.NotificationPermissionViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.onboarding.OnboardingActivity", "app.syleren.OnboardingViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.onboarding.credentials.OnlineBankingCredentialsFragment", "app.syleren.OnlineBankingCredentialsViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.onboarding.credentials.OnlineBankingCredentialsIntroFragment", "app.syleren.CredentialsIntroViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.intro.IntroFragment", "app.syleren.IntroViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.passwordauthentication.PasswordAuthenticationFragment", "app.syleren.ResponseOwner");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.intro.PasswordIntroFragment", "app.syleren.PasswordIntroViewModel");
        // PasswordSuccessViewModel also serves the settings success screen above. Each screen
        // resolves it through its own key, and the same store rule decides whether they share an
        // instance.
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.success.PasswordSuccessFragment", "app.syleren.PasswordSuccessViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.login.ReloginFragment", "app.syleren.ReloginViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.onboarding.resetconnection.letter.RequestLetterFragment", "app.syleren.RequestLetterViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.onboarding.resetconnection.sms.RequestSmsFragment", "app.syleren.RequestSmsViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.onboarding.resetconnection.sms.RequestSmsSuccessFragment", "app.syleren.SmsRequestViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiondetails.scan.ScanConnectionDetailsFragment", "app.syleren.ScanConnectionDetailsViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.onboarding.selectbank.SelectBankFragment", "app.syleren.BankSelectViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.onboarding.selection.SelectExistingDeviceFragment", "app.syleren.DelegatingWrapper");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.onboarding.selecttanmedium.SelectTanMediumFragment", "app.syleren.TanMediumViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.settings.SettingsFragment", "app.syleren.SettingsViewModel");
        VIEW_MODELS.put("com.jaldavik.mobile.android.syleren.presentation.help.VersionInfoFragment", "app.syleren.VersionInfoViewModel");
    }

    /** The view-model type of the screen, as the screen reads its model. */
    public final TypeKey type() {
        // getName() gives the binary name. For example, a screen of the SettingsFragment key
        // yields "app.syleren.SettingsViewModel", and a screen not in the map yields null.
        String name = VIEW_MODELS.get(this.screen.getClass().getName());
        if (name == null) {
            // An unmapped screen fails here with its class name, rather than as a
            // NullPointerException inside Class.forName.
            throw new IllegalStateException("No view model known for " + this.screen.getClass().getName());
        }
        try {
            // Class.forName loads and initializes the model class through this class's loader.
            // ClassRefs.of wraps it in the TypeKey that both the scope lookup and the provider key
            // use.
            return ClassRefs.of(Class.forName(name));
        } catch (ClassNotFoundException e) {
            // A name that is mapped but not present at runtime is reported by name, with the
            // ClassNotFoundException kept as the cause.
            throw new IllegalStateException("View model " + name + " is not in the build", e);
        }
    }

    @Override
    public final Object get() {
        // The type is resolved first, so an unknown screen fails before ServiceLocator or the
        // owner producer is called.
        final TypeKey type = type();
        // Fragments and activities both implement ComponentCallbacks, which is all
        // ServiceLocator.of needs. The scope it returns is captured by the factory and used only
        // when a model must be built.
        final ExtraProps scope = ServiceLocator.of((ComponentCallbacks) this.screen);
        // The producer is copied into a final local so that the anonymous factory can capture it.
        final Supplier parameters = this.parametersProducer;
        // The owner producer is called on every get(), and the cast throws ClassCastException when
        // it returns an object that is not a ViewModelStoreOwner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.get();
        // The owner's creation extras carry the fragment's arguments, for models that read them.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        // A new factory is made on every get(), but the provider consults it only on a store miss.
        // What create returns is stored under the model's default key and returned from then on.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras creationExtras) {
                // create ignores modelClass and creationExtras and asks the scope for the captured
                // type with the captured parameters, null meaning none; the third argument is
                // always null. modelClass.cast throws ClassCastException if the scope's definition
                // returns an object of another class.
                return modelClass.cast(scope.get(parameters, type, null));
            }
        };
        // The default key is built from the class's canonical name, so the provider rejects local
        // and anonymous model classes. A second get() on the same owner finds the model in the
        // store and returns it without calling create.
        return new ViewModelProvider(owner.getViewModelStore(), factory, extras).get(type.jClass);
    }
}
