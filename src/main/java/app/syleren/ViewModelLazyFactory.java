package app.syleren;

import android.content.ComponentCallbacks;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.jaldavik.mobile.android.syleren.presentation.actionhistory.ActionHistoryFragment;
import com.jaldavik.mobile.android.syleren.presentation.actionhistory.details.ActionHistoryDetailsFragment;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.notification.NotificationPermissionFragment;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.biometric.BiometricFragment;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.confirm.ConfirmPasswordFragment;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.create.CreatePasswordFragment;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.intro.PasswordIntroFragment;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.success.PasswordSuccessFragment;
import com.jaldavik.mobile.android.syleren.presentation.blacklist.BlacklistFragment;
import com.jaldavik.mobile.android.syleren.presentation.casmigration.CasMigrationErrorsFragment;
import com.jaldavik.mobile.android.syleren.presentation.casmigration.CasMigrationIntroFragment;
import com.jaldavik.mobile.android.syleren.presentation.casmigration.CasMigrationSuccessFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.ConnectionsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.ConnectionDetailsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.CasConnectionSettingsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.devicemanagement.CasDeviceSettingsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding.CasDeviceOnboardingAuthorizationFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding.CasDeviceOnboardingBluetoothFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding.CasDeviceOnboardingCameraFragment;
import com.jaldavik.mobile.android.syleren.presentation.connectiontransfer.ConnectionTransferAuthorizationFragment;
import com.jaldavik.mobile.android.syleren.presentation.connectiontransfer.ConnectionTransferBluetoothFragment;
import com.jaldavik.mobile.android.syleren.presentation.connectiontransfer.ConnectionTransferSelectFragment;
import com.jaldavik.mobile.android.syleren.presentation.giroexpress.GiroExpressWelcomeFragment;
import com.jaldavik.mobile.android.syleren.presentation.login.LoginFragment;
import com.jaldavik.mobile.android.syleren.presentation.login.ReloginFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.OnboardingActivity;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiondetails.enter.EnterConnectionDetailsFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiondetails.scan.ScanConnectionDetailsFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.credentials.OnlineBankingCredentialsFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.credentials.OnlineBankingCredentialsIntroFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.initialcaspassword.confirm.ChangeInitialCasPasswordConfirmFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.initialcaspassword.create.ChangeInitialCasPasswordCreateFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.initialpin.confirm.ChangeInitialPinConfirmFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.initialpin.create.ChangeInitialPinCreateFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.permission.camera.CameraPermissionFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.resetconnection.letter.RequestLetterFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.resetconnection.sms.RequestSmsFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.resetconnection.sms.RequestSmsSuccessFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.security.birthday.EnterBirthdayFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.security.cardnumber.EnterCardNumberFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.selectbank.SelectBankFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.selection.SelectExistingDeviceFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.selecttanmedium.SelectTanMediumFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.success.ActivationSuccessFragment;
import com.jaldavik.mobile.android.syleren.presentation.passwordauthentication.PasswordAuthenticationFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.SettingsFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.password.confirm.ChangePasswordConfirmFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.password.create.ChangePasswordCreateFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.password.login.ChangePasswordLoginFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.password.success.ChangePasswordSuccessFragment;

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

    public final int kind;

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
        this(screen, new Supplier() {
            @Override
            public Object get() {
                return screen;
            }
        }, null, kind);
    }

    /** The view-model type of the screen, as the screen reads its model. */
    public final TypeKey type() {
        Object screen = this.screen;
        if (screen instanceof ActionHistoryDetailsFragment) {
            return ClassRefs.of(ActionHistoryDetailsViewModel.class);
        }
        if (screen instanceof ActionHistoryFragment) {
            return ClassRefs.of(ActionHistoryViewModel.class);
        }
        if (screen instanceof ActivationSuccessFragment) {
            return ClassRefs.of(ActivationSuccessViewModel.class);
        }
        if (screen instanceof BiometricFragment) {
            return ClassRefs.of(BiometricViewModel.class);
        }
        if (screen instanceof BlacklistFragment) {
            return ClassRefs.of(BlacklistViewModel.class);
        }
        if (screen instanceof CameraPermissionFragment) {
            return ClassRefs.of(CameraPermissionViewModel.class);
        }
        if (screen instanceof CasConnectionSettingsFragment) {
            return ClassRefs.of(CasConnectionSettingsViewModel.class);
        }
        if (screen instanceof CasDeviceOnboardingAuthorizationFragment) {
            return ClassRefs.of(CasOnboardingSuccessAction.class);
        }
        if (screen instanceof CasDeviceOnboardingBluetoothFragment) {
            return ClassRefs.of(BluetoothOnboardingController.class);
        }
        if (screen instanceof CasDeviceOnboardingCameraFragment) {
            return ClassRefs.of(CameraViewModel.class);
        }
        if (screen instanceof CasDeviceSettingsFragment) {
            return ClassRefs.of(DeviceRenameViewModel.class);
        }
        if (screen instanceof CasMigrationErrorsFragment) {
            return ClassRefs.of(CasMigrationErrorsViewModel.class);
        }
        if (screen instanceof CasMigrationIntroFragment) {
            return ClassRefs.of(CasMigrationIntroViewModel.class);
        }
        if (screen instanceof CasMigrationSuccessFragment) {
            return ClassRefs.of(ConnectionFlags.class);
        }
        if (screen instanceof ChangeInitialCasPasswordConfirmFragment) {
            return ClassRefs.of(DeviceAuthorizer.class);
        }
        if (screen instanceof ChangeInitialCasPasswordCreateFragment) {
            return ClassRefs.of(ChangeInitialCasPasswordViewModel.class);
        }
        if (screen instanceof ChangeInitialPinConfirmFragment) {
            return ClassRefs.of(ChangeInitialPinViewModel.class);
        }
        if (screen instanceof ChangeInitialPinCreateFragment) {
            return ClassRefs.of(ChangePinCreateViewModel.class);
        }
        if (screen instanceof ChangePasswordConfirmFragment) {
            return ClassRefs.of(ChangePasswordConfirmViewModel.class);
        }
        if (screen instanceof ChangePasswordCreateFragment) {
            return ClassRefs.of(ChangePasswordCreateViewModel.class);
        }
        if (screen instanceof ChangePasswordLoginFragment) {
            return ClassRefs.of(ChangePasswordLoginViewModel.class);
        }
        if (screen instanceof ChangePasswordSuccessFragment) {
            return ClassRefs.of(ChangePasswordSuccessViewModel.class);
        }
        if (screen instanceof ConfirmPasswordFragment) {
            return ClassRefs.of(ConfirmPasswordViewModel.class);
        }
        if (screen instanceof ConnectionDetailsFragment) {
            return ClassRefs.of(ConnectionDetailsViewModel.class);
        }
        if (screen instanceof ConnectionTransferAuthorizationFragment) {
            return ClassRefs.of(AuthorizationController.class);
        }
        if (screen instanceof ConnectionTransferBluetoothFragment) {
            return ClassRefs.of(BluetoothController.class);
        }
        if (screen instanceof ConnectionTransferSelectFragment) {
            return ClassRefs.of(SessionScope.class);
        }
        if (screen instanceof ConnectionsFragment) {
            return ClassRefs.of(ProcessingSession.class);
        }
        if (screen instanceof CreatePasswordFragment) {
            return ClassRefs.of(PasswordStrengthChecker.class);
        }
        if (screen instanceof EnterBirthdayFragment) {
            return ClassRefs.of(AnswerOneCompanion.class);
        }
        if (screen instanceof EnterCardNumberFragment) {
            return ClassRefs.of(AnswerTwoCompanion.class);
        }
        if (screen instanceof EnterConnectionDetailsFragment) {
            return ClassRefs.of(LoginViewModel.class);
        }
        if (screen instanceof GiroExpressWelcomeFragment) {
            return ClassRefs.of(GiroExpressWelcomeViewModel.class);
        }
        if (screen instanceof LoginFragment) {
            return ClassRefs.of(AccountViewModel2.class);
        }
        if (screen instanceof NotificationPermissionFragment) {
            return ClassRefs.of(NotificationPermissionViewModel.class);
        }
        if (screen instanceof OnboardingActivity) {
            return ClassRefs.of(OnboardingViewModel.class);
        }
        if (screen instanceof OnlineBankingCredentialsFragment) {
            return ClassRefs.of(OnlineBankingCredentialsViewModel.class);
        }
        if (screen instanceof OnlineBankingCredentialsIntroFragment) {
            return ClassRefs.of(IntroViewModel.class);
        }
        if (screen instanceof PasswordAuthenticationFragment) {
            return ClassRefs.of(ResponseOwner.class);
        }
        if (screen instanceof PasswordIntroFragment) {
            return ClassRefs.of(PasswordIntroViewModel.class);
        }
        if (screen instanceof PasswordSuccessFragment) {
            return ClassRefs.of(PasswordSuccessViewModel.class);
        }
        if (screen instanceof ReloginFragment) {
            return ClassRefs.of(ReloginViewModel.class);
        }
        if (screen instanceof RequestLetterFragment) {
            return ClassRefs.of(RequestLetterViewModel.class);
        }
        if (screen instanceof RequestSmsFragment) {
            return ClassRefs.of(RequestSmsViewModel.class);
        }
        if (screen instanceof RequestSmsSuccessFragment) {
            return ClassRefs.of(SmsRequestViewModel.class);
        }
        if (screen instanceof ScanConnectionDetailsFragment) {
            return ClassRefs.of(ScanConnectionDetailsViewModel.class);
        }
        if (screen instanceof SelectBankFragment) {
            return ClassRefs.of(BankSelectViewModel.class);
        }
        if (screen instanceof SelectExistingDeviceFragment) {
            return ClassRefs.of(SelectExistingDeviceViewModel.class);
        }
        if (screen instanceof SelectTanMediumFragment) {
            return ClassRefs.of(TanMediumViewModel.class);
        }
        if (screen instanceof SettingsFragment) {
            return ClassRefs.of(SettingsViewModel.class);
        }
        throw new IllegalStateException("No view model known for " + screen.getClass().getName());
    }

    @Override
    public final Object get() {
        final TypeKey type = type();
        final ExtraProps scope = ServiceLocator.of((ComponentCallbacks) this.screen);
        final Supplier parameters = this.parametersProducer;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.get();
        // The owner's creation extras carry the fragment's arguments, for models that read them.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras creationExtras) {
                return modelClass.cast(scope.get(parameters, type, null));
            }
        };
        return new ViewModelProvider(owner.getViewModelStore(), factory, extras).get(type.jClass);
    }
}
