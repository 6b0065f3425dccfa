/*
 * Bundles many unrelated callbacks into one ActionCallback, and the int kind picks which body
 * invoke runs on the captured target and the incoming argument. Kind 0 and kind 1 fill a ModuleDsl
 * with dependency definitions: startup singletons for kind 0, and the app's view models and
 * singletons for kind 1. Most other kinds react to a passed-in value by navigating, setting text,
 * refreshing an adapter or interpreting scanned codes. Kind 23 and the default body return a
 * String, and the rest return Unit. The target's runtime type must match the cast the chosen kind
 * makes, or invoke throws ClassCastException.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.jaldavik.mobile.android.bwpushtan.BwSyleRen;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.BluetoothConnectionDetails;
import com.jaldavik.mobile.android.syleren.domain.model.ConnectionDetails;
import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank;
import com.jaldavik.mobile.android.syleren.presentation.actionhistory.ActionHistoryFragment;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.success.PasswordSuccessFragment;
import com.jaldavik.mobile.android.syleren.presentation.blacklist.BlacklistFragment;
import com.jaldavik.mobile.android.syleren.presentation.casmigration.CasMigrationErrorsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.ConnectionsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.ConnectionDetailsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding.CasDeviceOnboardingCameraFragment;
import com.jaldavik.mobile.android.syleren.presentation.help.VersionInfoFragment;
import com.jaldavik.mobile.android.syleren.presentation.legal.LegalSelectionFragment;
import com.jaldavik.mobile.android.syleren.presentation.login.ReloginFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.OnboardingActivity;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.credentials.OnlineBankingCredentialsIntroFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.resetconnection.letter.RequestLetterFragment;
import com.jaldavik.mobile.android.syleren.presentation.passwordauthentication.PasswordAuthenticationFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.password.confirm.ChangePasswordConfirmFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.password.success.ChangePasswordSuccessFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.timeout.TimeoutFragment;
import com.jaldavik.mobile.android.syleren.presentation.start.StartFragment;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import app.guard.BirthdayEditText;
import app.guard.StringLookup;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.Unit;
import kotlin.text.Charsets;
// Shared function object; the kind selects which body runs for the captured value.
public final class DiModuleFunction implements ActionCallback {
    /**
     * Selects the branch of invoke. Values 0 to 28 each have their own case, and any other value,
     * negative ones included, runs the default descriptor-naming body.
     */
    public final int kind;
    /**
     * Object the chosen body acts on, and its runtime type is fixed by the kind: for example an
     * EmptyStateBinding for kind 1, a CasQrScanViewModel for kind 13 and a SyleRenMessages for
     * kind 23. A mismatch shows up only as a ClassCastException when invoke runs, not at
     * construction.
     */
    public final Object target;

    /**
     * Stores both values without any check, so a wrong pairing of kind and target is accepted here
     * and fails later in invoke.
     */
    public DiModuleFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Body of kind 1, which puts every definition of this module into the given ModuleDsl in a
     * fixed order. Each definition is a BeanDefinition of root qualifier, type key, null name,
     * factory and definition kind. Factory-kind definitions come first, in runs that pass
     * factories along, then singletons, then hand-written lambdas that resolve their dependencies
     * from the scope.
     */
    private final void registerModules(Object arg) {
        // The cast runs before the null check, so a target of another type fails with
        // ClassCastException, while a null target passes the cast and fails in the check below.
        EmptyStateBinding binding = (EmptyStateBinding) target;
        ModuleDsl module = (ModuleDsl) arg;
        // The parameter name for this check comes from StringLookup. The binding is needed only by
        // the captured LegacyStorageCleaner factory further down.
        Checks.checkNotNullParameter(binding, StringLookup.get(2855));
        // A null module fails here, before any BeanDefinition is built, so the module receives
        // nothing from a call that fails at this point.
        Checks.checkNotNullParameter(module, "$this$module");
        // Factory definitions: each registration returns the factory for the next type.
        ViewModelFactory mainFactory = new ViewModelFactory(1);
        // Every view-model definition in this method uses this one kind. The singletons further
        // down switch to DefinitionKind.Singleton.
        DefinitionKind factoryKind = DefinitionKind.Factory;
        TypeKey mainType = ClassRefs.of(TanViewModel.class);
        // Every definition is bound to this same root qualifier and passes null as the name, so
        // within this module the types are told apart by their TypeKey alone.
        NamedQualifier root = CommonScope.rootQualifier;
        // First run: TanViewModel gets mainFactory, and what chain returns becomes the factory of
        // the next BeanDefinition. Moving, inserting or dropping a line in a run therefore shifts
        // every later factory onto a different type.
        ViewModelFactory appOnboardingFactory = DefinitionRegistrar.chain(new BeanDefinition(root, mainType, null, mainFactory, factoryKind), module, 12);
        TypeKey appOnboardingType = ClassRefs.of(BluetoothSetupViewModel.class);
        ViewModelFactory loginFactory = DefinitionRegistrar.chain(new BeanDefinition(root, appOnboardingType, null, appOnboardingFactory, factoryKind), module, 23);
        TypeKey loginType = ClassRefs.of(IntroViewModel.class);
        // From here the run continues with chainMore, which returns a ViewModelFactory2 instead of
        // a ViewModelFactory. The int argument of each chain or chainMore call is passed as given
        // and stays tied to the line it is on.
        ViewModelFactory2 passwordFactory = DefinitionRegistrar.chainMore(new BeanDefinition(root, loginType, null, loginFactory, factoryKind), module, 4);
        TypeKey passwordType = ClassRefs.of(DialogState.class);
        ViewModelFactory2 passwordSetupFactory = DefinitionRegistrar.chainMore(new BeanDefinition(root, passwordType, null, passwordFactory, factoryKind), module, 15);
        TypeKey passwordSetupType = ClassRefs.of(AccountViewModel2.class);
        ViewModelFactory2 settingsFactory = DefinitionRegistrar.chainMore(new BeanDefinition(root, passwordSetupType, null, passwordSetupFactory, factoryKind), module, 26);
        TypeKey settingsType = ClassRefs.of(ServiceViewModel.class);
        BeanDefinition settingsDefinition = new BeanDefinition(root, settingsType, null, settingsFactory, factoryKind);
        // Last type of the first run. Its definition goes straight into the module with
        // module.add, because no later definition takes a factory from it; every run below ends
        // the same way.
        module.add(new KeyedDefinition(settingsDefinition));
        // Three standalone definitions follow, PasswordViewModel, AccountViewModel and
        // BankSearchViewModel. Each gets its own IndexedLambda, numbered 7, 17 and 19, with no
        // chaining.
        IndexedLambda releaseNotesFactory = new IndexedLambda(7);
        TypeKey releaseNotesType = ClassRefs.of(PasswordViewModel.class);
        BeanDefinition releaseNotesDefinition = new BeanDefinition(root, releaseNotesType, null, releaseNotesFactory, factoryKind);
        module.add(new KeyedDefinition(releaseNotesDefinition));
        IndexedLambda securityFactory = new IndexedLambda(17);
        TypeKey securityType = ClassRefs.of(AccountViewModel.class);
        BeanDefinition securityDefinition = new BeanDefinition(root, securityType, null, securityFactory, factoryKind);
        module.add(new KeyedDefinition(securityDefinition));
        IndexedLambda blacklistFactory = new IndexedLambda(19);
        TypeKey blacklistType = ClassRefs.of(BankSearchViewModel.class);
        BeanDefinition blacklistDefinition = new BeanDefinition(root, blacklistType, null, blacklistFactory, factoryKind);
        module.add(new KeyedDefinition(blacklistDefinition));
        IndexedLambda connectionsFactory = new IndexedLambda(20);
        TypeKey connectionsType = ClassRefs.of(ProcessingSession.class);
        // Second run: IndexedLambda(20) builds ProcessingSession. The chain arguments then step
        // from 2 to 10 over nine calls, and the last returned factory goes to TanSessionHolder.
        ViewModelFactory connectionListFactory = DefinitionRegistrar.chain(new BeanDefinition(root, connectionsType, null, connectionsFactory, factoryKind), module, 2);
        TypeKey connectionListType = ClassRefs.of(ConnectionDetailsViewModel.class);
        ViewModelFactory casDeviceFactory = DefinitionRegistrar.chain(new BeanDefinition(root, connectionListType, null, connectionListFactory, factoryKind), module, 3);
        TypeKey casDeviceType = ClassRefs.of(StateViewModel.class);
        ViewModelFactory casOnboardingFactory = DefinitionRegistrar.chain(new BeanDefinition(root, casDeviceType, null, casDeviceFactory, factoryKind), module, 4);
        TypeKey casOnboardingType = ClassRefs.of(BluetoothOnboardingController.class);
        ViewModelFactory casCameraFactory = DefinitionRegistrar.chain(new BeanDefinition(root, casOnboardingType, null, casOnboardingFactory, factoryKind), module, 5);
        TypeKey casCameraType = ClassRefs.of(CameraViewModel.class);
        ViewModelFactory casQrScanFactory = DefinitionRegistrar.chain(new BeanDefinition(root, casCameraType, null, casCameraFactory, factoryKind), module, 6);
        TypeKey casQrScanType = ClassRefs.of(CasQrScanViewModel.class);
        ViewModelFactory casMigrationFactory = DefinitionRegistrar.chain(new BeanDefinition(root, casQrScanType, null, casQrScanFactory, factoryKind), module, 7);
        TypeKey casMigrationType = ClassRefs.of(CasOnboardingSuccessAction.class);
        ViewModelFactory actionHistoryFactory = DefinitionRegistrar.chain(new BeanDefinition(root, casMigrationType, null, casMigrationFactory, factoryKind), module, 8);
        TypeKey actionHistoryType = ClassRefs.of(ActionHistoryViewModel.class);
        ViewModelFactory casSetupFactory = DefinitionRegistrar.chain(new BeanDefinition(root, actionHistoryType, null, actionHistoryFactory, factoryKind), module, 9);
        TypeKey casSetupType = ClassRefs.of(DeviceRenameViewModel.class);
        ViewModelFactory casMigrationErrorsFactory = DefinitionRegistrar.chain(new BeanDefinition(root, casSetupType, null, casSetupFactory, factoryKind), module, 10);
        TypeKey casMigrationErrorsType = ClassRefs.of(TanSessionHolder.class);
        BeanDefinition casMigrationErrorsDefinition = new BeanDefinition(root, casMigrationErrorsType, null, casMigrationErrorsFactory, factoryKind);
        module.add(new KeyedDefinition(casMigrationErrorsDefinition));
        // Third run starts from a fresh ViewModelFactory(11). It uses chain arguments 13 to 21 and
        // ends at BiometricToggleViewModel.
        ViewModelFactory casMigrationStartFactory = new ViewModelFactory(11);
        TypeKey casMigrationStartType = ClassRefs.of(CasGroupCreationDevicesViewModel.class);
        ViewModelFactory casMigrationResultFactory = DefinitionRegistrar.chain(new BeanDefinition(root, casMigrationStartType, null, casMigrationStartFactory, factoryKind), module, 13);
        TypeKey casMigrationResultType = ClassRefs.of(DeviceGroupPresenter.class);
        ViewModelFactory casMigrationProgressFactory = DefinitionRegistrar.chain(new BeanDefinition(root, casMigrationResultType, null, casMigrationResultFactory, factoryKind), module, 14);
        TypeKey casMigrationProgressType = ClassRefs.of(DeviceGroupState.class);
        ViewModelFactory actionDetailsFactory = DefinitionRegistrar.chain(new BeanDefinition(root, casMigrationProgressType, null, casMigrationProgressFactory, factoryKind), module, 15);
        TypeKey actionDetailsType = ClassRefs.of(ActionHistoryDetailsViewModel.class);
        ViewModelFactory registrationFactory = DefinitionRegistrar.chain(new BeanDefinition(root, actionDetailsType, null, actionDetailsFactory, factoryKind), module, 16);
        TypeKey registrationType = ClassRefs.of(SettingsViewModel.class);
        ViewModelFactory timeoutFactory = DefinitionRegistrar.chain(new BeanDefinition(root, registrationType, null, registrationFactory, factoryKind), module, 17);
        TypeKey timeoutType = ClassRefs.of(TransactionViewModel.class);
        ViewModelFactory connectionDetailsFactory = DefinitionRegistrar.chain(new BeanDefinition(root, timeoutType, null, timeoutFactory, factoryKind), module, 18);
        TypeKey connectionDetailsType = ClassRefs.of(PasswordIntroViewModel.class);
        ViewModelFactory appInfoFactory = DefinitionRegistrar.chain(new BeanDefinition(root, connectionDetailsType, null, connectionDetailsFactory, factoryKind), module, 19);
        TypeKey appInfoType = ClassRefs.of(StateHolder.class);
        ViewModelFactory passwordAuthenticationFactory = DefinitionRegistrar.chain(new BeanDefinition(root, appInfoType, null, appInfoFactory, factoryKind), module, 20);
        TypeKey passwordAuthenticationType = ClassRefs.of(ExchangeListViewModel.class);
        ViewModelFactory passwordChangeFactory = DefinitionRegistrar.chain(new BeanDefinition(root, passwordAuthenticationType, null, passwordAuthenticationFactory, factoryKind), module, 21);
        TypeKey passwordChangeType = ClassRefs.of(BiometricToggleViewModel.class);
        BeanDefinition passwordChangeDefinition = new BeanDefinition(root, passwordChangeType, null, passwordChangeFactory, factoryKind);
        module.add(new KeyedDefinition(passwordChangeDefinition));
        // Fourth run starts from ViewModelFactory(22) and uses chain 24 to 29. At
        // ClientSessionInfo it switches to chainMore 0 to 2 and ends with the factory given to
        // BluetoothController.
        ViewModelFactory helpFactory = new ViewModelFactory(22);
        TypeKey helpType = ClassRefs.of(PasswordStrengthChecker.class);
        ViewModelFactory connectionTransferFactory = DefinitionRegistrar.chain(new BeanDefinition(root, helpType, null, helpFactory, factoryKind), module, 24);
        TypeKey connectionTransferType = ClassRefs.of(ConfirmPasswordViewModel.class);
        ViewModelFactory bankSelectionFactory = DefinitionRegistrar.chain(new BeanDefinition(root, connectionTransferType, null, connectionTransferFactory, factoryKind), module, 25);
        TypeKey bankSelectionType = ClassRefs.of(ViewModelState.class);
        ViewModelFactory changePasswordConfirmFactory = DefinitionRegistrar.chain(new BeanDefinition(root, bankSelectionType, null, bankSelectionFactory, factoryKind), module, 26);
        TypeKey changePasswordConfirmType = ClassRefs.of(PasswordSuccessViewModel.class);
        ViewModelFactory resetConnectionFactory = DefinitionRegistrar.chain(new BeanDefinition(root, changePasswordConfirmType, null, changePasswordConfirmFactory, factoryKind), module, 27);
        TypeKey resetConnectionType = ClassRefs.of(AccountListViewModel.class);
        ViewModelFactory connectionExportFactory = DefinitionRegistrar.chain(new BeanDefinition(root, resetConnectionType, null, resetConnectionFactory, factoryKind), module, 28);
        TypeKey connectionExportType = ClassRefs.of(ExchangeDetailViewModel.class);
        ViewModelFactory transferQrCodeFactory = DefinitionRegistrar.chain(new BeanDefinition(root, connectionExportType, null, connectionExportFactory, factoryKind), module, 29);
        TypeKey transferQrCodeType = ClassRefs.of(ClientSessionInfo.class);
        ViewModelFactory2 requestLetterFactory = DefinitionRegistrar.chainMore(new BeanDefinition(root, transferQrCodeType, null, transferQrCodeFactory, factoryKind), module, 0);
        TypeKey requestLetterType = ClassRefs.of(DelegatingWrapper.class);
        ViewModelFactory2 credentialsFactory = DefinitionRegistrar.chainMore(new BeanDefinition(root, requestLetterType, null, requestLetterFactory, factoryKind), module, 1);
        TypeKey credentialsType = ClassRefs.of(OnboardingViewModel.class);
        ViewModelFactory2 deviceNameFactory = DefinitionRegistrar.chainMore(new BeanDefinition(root, credentialsType, null, credentialsFactory, factoryKind), module, 2);
        TypeKey deviceNameType = ClassRefs.of(BluetoothController.class);
        BeanDefinition deviceNameDefinition = new BeanDefinition(root, deviceNameType, null, deviceNameFactory, factoryKind);
        module.add(new KeyedDefinition(deviceNameDefinition));
        // Fifth run starts from ViewModelFactory2(3). It uses chainMore 5 to 13 and ends at
        // RequestSmsViewModel.
        ViewModelFactory2 legalFactory = new ViewModelFactory2(3);
        TypeKey legalType = ClassRefs.of(LoginViewModel.class);
        ViewModelFactory2 scanDetailsFactory = DefinitionRegistrar.chainMore(new BeanDefinition(root, legalType, null, legalFactory, factoryKind), module, 5);
        TypeKey scanDetailsType = ClassRefs.of(ScanConnectionDetailsViewModel.class);
        ViewModelFactory2 bankingLoginFactory = DefinitionRegistrar.chainMore(new BeanDefinition(root, scanDetailsType, null, scanDetailsFactory, factoryKind), module, 6);
        TypeKey bankingLoginType = ClassRefs.of(CredentialsIntroViewModel.class);
        ViewModelFactory2 bankingTanFactory = DefinitionRegistrar.chainMore(new BeanDefinition(root, bankingLoginType, null, bankingLoginFactory, factoryKind), module, 7);
        TypeKey bankingTanType = ClassRefs.of(OnlineBankingCredentialsViewModel.class);
        ViewModelFactory2 resetLetterFactory = DefinitionRegistrar.chainMore(new BeanDefinition(root, bankingTanType, null, bankingTanFactory, factoryKind), module, 8);
        TypeKey resetLetterType = ClassRefs.of(TransferViewModel.class);
        ViewModelFactory2 activationFactory = DefinitionRegistrar.chainMore(new BeanDefinition(root, resetLetterType, null, resetLetterFactory, factoryKind), module, 9);
        TypeKey activationType = ClassRefs.of(ActivationSuccessViewModel.class);
        ViewModelFactory2 legalSelectionFactory = DefinitionRegistrar.chainMore(new BeanDefinition(root, activationType, null, activationFactory, factoryKind), module, 10);
        TypeKey legalSelectionType = ClassRefs.of(AnswerOneCompanion.class);
        ViewModelFactory2 textFormatFactory = DefinitionRegistrar.chainMore(new BeanDefinition(root, legalSelectionType, null, legalSelectionFactory, factoryKind), module, 11);
        TypeKey textFormatType = ClassRefs.of(AnswerTwoCompanion.class);
        ViewModelFactory2 reloginFactory = DefinitionRegistrar.chainMore(new BeanDefinition(root, textFormatType, null, textFormatFactory, factoryKind), module, 12);
        TypeKey reloginType = ClassRefs.of(RequestLetterViewModel.class);
        ViewModelFactory2 notificationFactory = DefinitionRegistrar.chainMore(new BeanDefinition(root, reloginType, null, reloginFactory, factoryKind), module, 13);
        TypeKey notificationType = ClassRefs.of(RequestSmsViewModel.class);
        BeanDefinition notificationDefinition = new BeanDefinition(root, notificationType, null, notificationFactory, factoryKind);
        module.add(new KeyedDefinition(notificationDefinition));
        // The connection reset's choice of the device, before its birthday step.
        BeanDefinition tanMediumDefinition = new BeanDefinition(root, ClassRefs.of(TanMediumViewModel.class), null, new ViewModelFactory2(30), factoryKind);
        // Added on its own between two runs. Its ViewModelFactory2(30) is not handed to any other
        // definition.
        module.add(new KeyedDefinition(tanMediumDefinition));
        // Sixth run starts from ViewModelFactory2(14). It uses chainMore 16 to 24 and ends at
        // DeviceAuthorizer.
        ViewModelFactory2 notificationSettingsFactory = new ViewModelFactory2(14);
        TypeKey notificationSettingsType = ClassRefs.of(SmsRequestViewModel.class);
        ViewModelFactory2 resetPasswordFactory = DefinitionRegistrar.chainMore(new BeanDefinition(root, notificationSettingsType, null, notificationSettingsFactory, factoryKind), module, 16);
        TypeKey resetPasswordType = ClassRefs.of(ChangeInitialCasPasswordViewModel.class);
        ViewModelFactory2 connectionRenameFactory = DefinitionRegistrar.chainMore(new BeanDefinition(root, resetPasswordType, null, resetPasswordFactory, factoryKind), module, 17);
        TypeKey connectionRenameType = ClassRefs.of(ChangePasswordLoginViewModel.class);
        ViewModelFactory2 connectionDeleteFactory = DefinitionRegistrar.chainMore(new BeanDefinition(root, connectionRenameType, null, connectionRenameFactory, factoryKind), module, 18);
        TypeKey connectionDeleteType = ClassRefs.of(PasswordStrengthViewModel.class);
        ViewModelFactory2 connectionActivationFactory = DefinitionRegistrar.chainMore(new BeanDefinition(root, connectionDeleteType, null, connectionDeleteFactory, factoryKind), module, 19);
        TypeKey connectionActivationType = ClassRefs.of(ChangePasswordConfirmViewModel.class);
        ViewModelFactory2 invalidQrCodeFactory = DefinitionRegistrar.chainMore(new BeanDefinition(root, connectionActivationType, null, connectionActivationFactory, factoryKind), module, 20);
        TypeKey invalidQrCodeType = ClassRefs.of(NotificationPermissionViewModel.class);
        ViewModelFactory2 connectionStatusFactory = DefinitionRegistrar.chainMore(new BeanDefinition(root, invalidQrCodeType, null, invalidQrCodeFactory, factoryKind), module, 21);
        TypeKey connectionStatusType = ClassRefs.of(ChangePinCreateViewModel.class);
        ViewModelFactory2 connectionSyncFactory = DefinitionRegistrar.chainMore(new BeanDefinition(root, connectionStatusType, null, connectionStatusFactory, factoryKind), module, 22);
        TypeKey connectionSyncType = ClassRefs.of(ChangeInitialPinViewModel.class);
        ViewModelFactory2 connectionInfoFactory = DefinitionRegistrar.chainMore(new BeanDefinition(root, connectionSyncType, null, connectionSyncFactory, factoryKind), module, 23);
        TypeKey connectionInfoType = ClassRefs.of(MessageViewModel.class);
        ViewModelFactory2 connectionSettingsFactory = DefinitionRegistrar.chainMore(new BeanDefinition(root, connectionInfoType, null, connectionInfoFactory, factoryKind), module, 24);
        TypeKey connectionSettingsType = ClassRefs.of(DeviceAuthorizer.class);
        BeanDefinition connectionSettingsDefinition = new BeanDefinition(root, connectionSettingsType, null, connectionSettingsFactory, factoryKind);
        module.add(new KeyedDefinition(connectionSettingsDefinition));
        // Seventh and last run starts from ViewModelFactory2(25). It uses chainMore 27 to 29 and
        // ends at ResponseOwner.
        ViewModelFactory2 casPairingFactory = new ViewModelFactory2(25);
        TypeKey casPairingType = ClassRefs.of(DeviceListState.class);
        ViewModelFactory2 casPairingResultFactory = DefinitionRegistrar.chainMore(new BeanDefinition(root, casPairingType, null, casPairingFactory, factoryKind), module, 27);
        TypeKey casPairingResultType = ClassRefs.of(ConnectionFlags.class);
        ViewModelFactory2 casPairingStartFactory = DefinitionRegistrar.chainMore(new BeanDefinition(root, casPairingResultType, null, casPairingResultFactory, factoryKind), module, 28);
        TypeKey casPairingStartType = ClassRefs.of(CasMigrationErrorsViewModel.class);
        ViewModelFactory2 passwordResetFactory = DefinitionRegistrar.chainMore(new BeanDefinition(root, casPairingStartType, null, casPairingStartFactory, factoryKind), module, 29);
        TypeKey passwordResetType = ClassRefs.of(ResponseOwner.class);
        BeanDefinition passwordResetDefinition = new BeanDefinition(root, passwordResetType, null, passwordResetFactory, factoryKind);
        module.add(new KeyedDefinition(passwordResetDefinition));
        // Five more standalone factory definitions, built by IndexedLambda 0 to 4 and registered
        // with module.add like the run endings above.
        IndexedLambda versionInfoFactory = new IndexedLambda(0);
        TypeKey versionInfoType = ClassRefs.of(WebViewHolder.class);
        BeanDefinition versionInfoDefinition = new BeanDefinition(root, versionInfoType, null, versionInfoFactory, factoryKind);
        module.add(new KeyedDefinition(versionInfoDefinition));
        IndexedLambda transferStartFactory = new IndexedLambda(1);
        TypeKey transferStartType = ClassRefs.of(ConnectionHandler.class);
        BeanDefinition transferStartDefinition = new BeanDefinition(root, transferStartType, null, transferStartFactory, factoryKind);
        module.add(new KeyedDefinition(transferStartDefinition));
        IndexedLambda transferResultFactory = new IndexedLambda(2);
        TypeKey transferResultType = ClassRefs.of(SessionScope.class);
        BeanDefinition transferResultDefinition = new BeanDefinition(root, transferResultType, null, transferResultFactory, factoryKind);
        module.add(new KeyedDefinition(transferResultDefinition));
        IndexedLambda transferScanFactory = new IndexedLambda(3);
        TypeKey transferScanType = ClassRefs.of(BluetoothController.class);
        BeanDefinition transferScanDefinition = new BeanDefinition(root, transferScanType, null, transferScanFactory, factoryKind);
        module.add(new KeyedDefinition(transferScanDefinition));
        IndexedLambda transferIntroFactory = new IndexedLambda(4);
        TypeKey transferIntroType = ClassRefs.of(AuthorizationController.class);
        BeanDefinition transferIntroDefinition = new BeanDefinition(root, transferIntroType, null, transferIntroFactory, factoryKind);
        module.add(new KeyedDefinition(transferIntroDefinition));
        // Singleton definitions; they are also kept for eager creation when the module is created at start.
        IndexedLambda pushTokenFactory = new IndexedLambda(5);
        // Singleton kind for the IndexedLambda and captured-lambda definitions from here on. The
        // hand-written view-model definitions further down still use factoryKind.
        DefinitionKind singletonKind = DefinitionKind.Singleton;
        TypeKey pushTokenType = ClassRefs.of(TanPolicy.class);
        // createSingleton receives the module as well, and it returns the instance holder that the
        // eager list takes when createdAtStart is set.
        SingletonInstance pushTokenInstance = Definitions.createSingleton(new BeanDefinition(root, pushTokenType, null, pushTokenFactory, singletonKind), module);
        // The flag is read once into a local, and each following if tests this same value. A
        // module created at start therefore has all these singletons queued in eagerInstances in
        // registration order.
        boolean createdAtStart = module.createdAtStart;
        if (createdAtStart) {
            module.eagerInstances.add(pushTokenInstance);
        }
        IndexedLambda biometricFactory = new IndexedLambda(6);
        TypeKey biometricType = ClassRefs.of(CredentialStore.class);
        SingletonInstance biometricInstance = Definitions.createSingleton(new BeanDefinition(root, biometricType, null, biometricFactory, singletonKind), module);
        if (createdAtStart) {
            module.eagerInstances.add(biometricInstance);
        }
        // The biometric key of the app password, which the view-model factories resolve (the first
        // commit's EventBus); its wrapped password key goes to the key storage.
        CoroutineFunction biometricKeyFactory = (scope, params) -> new BiometricCipherProvider(
                (Application) ((ExtraProps) scope).get(null, ClassRefs.of(Application.class), null),
                (KeyStorage) ((ExtraProps) scope).get(null, ClassRefs.of(KeyStorage.class), null));
        // Its factory, above, casts the scope to ExtraProps and asks it for Application and
        // KeyStorage with null qualifier and null parameters. Like every hand-written lambda in
        // this method, it ignores the params argument.
        SingletonInstance biometricKeyInstance = Definitions.createSingleton(new BeanDefinition(root, ClassRefs.of(BiometricCipherProvider.class), null, biometricKeyFactory, singletonKind), module);
        if (createdAtStart) {
            module.eagerInstances.add(biometricKeyInstance);
        }
        // Across this method each IndexedLambda number from 0 to 20 appears exactly once. Numbers
        // 7, 17, 19 and 20 build view models, 0 to 4 build the standalone factories, and the rest
        // build singletons.
        IndexedLambda errorFormatterFactory = new IndexedLambda(8);
        TypeKey errorFormatterType = ClassRefs.of(SyleRenMessages.class);
        // SyleRenMessages is the type the kind-23 body of invoke casts its target to, and that
        // body reads the application context from it.
        SingletonInstance errorFormatterInstance = Definitions.createSingleton(new BeanDefinition(root, errorFormatterType, null, errorFormatterFactory, singletonKind), module);
        if (createdAtStart) {
            module.eagerInstances.add(errorFormatterInstance);
        }
        IndexedLambda appLockFactory = new IndexedLambda(9);
        TypeKey appLockType = ClassRefs.of(ServiceConnector.class);
        SingletonInstance appLockInstance = Definitions.createSingleton(new BeanDefinition(root, appLockType, null, appLockFactory, singletonKind), module);
        if (createdAtStart) {
            module.eagerInstances.add(appLockInstance);
        }
        // The only definition in this method whose factory captures the binding target. That is
        // why registerModules casts and null-checks the binding at the top.
        CapturingDefinitionLambda appSettingsFactory = new CapturingDefinitionLambda(3, binding);
        TypeKey appSettingsType = ClassRefs.of(LegacyStorageCleaner.class);
        SingletonInstance appSettingsInstance = Definitions.createSingleton(new BeanDefinition(root, appSettingsType, null, appSettingsFactory, singletonKind), module);
        if (createdAtStart) {
            module.eagerInstances.add(appSettingsInstance);
        }
        IndexedLambda localeFactory = new IndexedLambda(10);
        TypeKey localeType = ClassRefs.of(ScanDispatcherConfig.class);
        SingletonInstance localeInstance = Definitions.createSingleton(new BeanDefinition(root, localeType, null, localeFactory, singletonKind), module);
        if (createdAtStart) {
            module.eagerInstances.add(localeInstance);
        }
        IndexedLambda keystoreFactory = new IndexedLambda(11);
        TypeKey keystoreType = ClassRefs.of(ActivationMonitor.class);
        SingletonInstance keystoreInstance = Definitions.createSingleton(new BeanDefinition(root, keystoreType, null, keystoreFactory, singletonKind), module);
        if (createdAtStart) {
            module.eagerInstances.add(keystoreInstance);
        }
        IndexedLambda connectionRepositoryFactory = new IndexedLambda(12);
        TypeKey connectionRepositoryType = ClassRefs.of(KeyMaterial.class);
        SingletonInstance connectionRepositoryInstance = Definitions.createSingleton(new BeanDefinition(root, connectionRepositoryType, null, connectionRepositoryFactory, singletonKind), module);
        if (createdAtStart) {
            module.eagerInstances.add(connectionRepositoryInstance);
        }
        IndexedLambda sessionFactory = new IndexedLambda(13);
        TypeKey sessionType = ClassRefs.of(AccountRepository.class);
        // AccountRepository is the type of the session object the kind-17 body of invoke writes
        // scanned Bluetooth and connection details into.
        SingletonInstance sessionInstance = Definitions.createSingleton(new BeanDefinition(root, sessionType, null, sessionFactory, singletonKind), module);
        if (createdAtStart) {
            module.eagerInstances.add(sessionInstance);
        }
        IndexedLambda casRepositoryFactory = new IndexedLambda(14);
        TypeKey casRepositoryType = ClassRefs.of(CacheState.class);
        SingletonInstance casRepositoryInstance = Definitions.createSingleton(new BeanDefinition(root, casRepositoryType, null, casRepositoryFactory, singletonKind), module);
        if (createdAtStart) {
            module.eagerInstances.add(casRepositoryInstance);
        }
        IndexedLambda casMigrationRepositoryFactory = new IndexedLambda(15);
        TypeKey casMigrationRepositoryType = ClassRefs.of(PendingItems.class);
        SingletonInstance casMigrationRepositoryInstance = Definitions.createSingleton(new BeanDefinition(root, casMigrationRepositoryType, null, casMigrationRepositoryFactory, singletonKind), module);
        if (createdAtStart) {
            module.eagerInstances.add(casMigrationRepositoryInstance);
        }
        IndexedLambda appUpdateFactory = new IndexedLambda(16);
        TypeKey appUpdateType = ClassRefs.of(CryptoKeys.class);
        SingletonInstance appUpdateInstance = Definitions.createSingleton(new BeanDefinition(root, appUpdateType, null, appUpdateFactory, singletonKind), module);
        if (createdAtStart) {
            module.eagerInstances.add(appUpdateInstance);
        }
        IndexedLambda transferRepositoryFactory = new IndexedLambda(18);
        TypeKey transferRepositoryType = ClassRefs.of(BluetoothConnectionRecord.class);
        SingletonInstance transferRepositoryInstance = Definitions.createSingleton(new BeanDefinition(root, transferRepositoryType, null, transferRepositoryFactory, singletonKind), module);
        if (createdAtStart) {
            module.eagerInstances.add(transferRepositoryInstance);
        }
        // The view models of the version info and timeout screens and the
        // biometric key watch, built from the container as the definitions above are.
        CoroutineFunction versionInfoViewModelFactory = (scope, params) -> new VersionInfoViewModel(
                (ClientConfig2) ((ExtraProps) scope).get(null, ClassRefs.of(ClientConfig2.class), null));
        // VersionInfoViewModel takes only ClientConfig2. That type is resolved from the scope each
        // time the factory runs and is not defined in this method.
        module.add(new KeyedDefinition(new BeanDefinition(root, ClassRefs.of(VersionInfoViewModel.class), null, versionInfoViewModelFactory, factoryKind)));
        // The feature tour's pages, which the help screen and the tour resolve. The pages (the first
        // commit's ReceiptPrinter) are not in the code, so the tour has none and help doesn't offer it.
        CoroutineFunction tourStateFactory = (scope, params) -> new FeatureTourState(new ArrayList());
        // The holder createSingleton returns is not kept, so this singleton is never put into
        // eagerInstances, whatever createdAtStart says. Its factory hands the constructor a new,
        // empty ArrayList on each run.
        Definitions.createSingleton(new BeanDefinition(root, ClassRefs.of(FeatureTourState.class), null, tourStateFactory, singletonKind), module);
        // TimeoutViewModel's three arguments are resolved by type from the scope in constructor
        // order. RequestBuilder2 and ClientInfo are not defined in this method.
        CoroutineFunction timeoutViewModelFactory = (scope, params) -> new TimeoutViewModel(
                (RequestBuilder2) ((ExtraProps) scope).get(null, ClassRefs.of(RequestBuilder2.class), null),
                (ClientConfig2) ((ExtraProps) scope).get(null, ClassRefs.of(ClientConfig2.class), null),
                (ClientInfo) ((ExtraProps) scope).get(null, ClassRefs.of(ClientInfo.class), null));
        module.add(new KeyedDefinition(new BeanDefinition(root, ClassRefs.of(TimeoutViewModel.class), null, timeoutViewModelFactory, factoryKind)));
        CoroutineFunction appSettingsWatchFactory = (scope, params) -> new AppSettings(
                (BiometricCipherProvider) ((ExtraProps) scope).get(null, ClassRefs.of(BiometricCipherProvider.class), null));
        // AppSettings depends on BiometricCipherProvider, which is registered as a singleton
        // earlier in this method. It is queued for eager creation under the same flag as the
        // others.
        SingletonInstance appSettingsWatchInstance = Definitions.createSingleton(new BeanDefinition(root, ClassRefs.of(AppSettings.class), null, appSettingsWatchFactory, singletonKind), module);
        if (createdAtStart) {
            module.eagerInstances.add(appSettingsWatchInstance);
        }
        // The app's flags (the view models of ViewModelFactory2 take them), which no definition
        // above builds.
        CoroutineFunction configStoreFactory = (scope, params) -> new ConfigStore(
                (Application) ((ExtraProps) scope).get(null, ClassRefs.of(Application.class), null),
                (PushNotificationManager) ((ExtraProps) scope).get(null, ClassRefs.of(SessionState.class), null));
        SingletonInstance configStoreInstance = Definitions.createSingleton(new BeanDefinition(root, ClassRefs.of(ConfigStore.class), null, configStoreFactory, singletonKind), module);
        if (createdAtStart) {
            module.eagerInstances.add(configStoreInstance);
        }
        // The banking app's hand-over data for an onboarding (GiroExpress, reactivation), read by the
        // credentials and bank selection models through the data exchange that RemoteExchangeModule
        // makes from AppConfig.
        CoroutineFunction reactivationSourceFactory = (scope, params) -> new ReactivationSource(
                new RemoteExchangeModule(
                        (Application) ((ExtraProps) scope).get(null, ClassRefs.of(Application.class), null),
                        (AppConfig) ((ExtraProps) scope).get(null, ClassRefs.of(ClientConfig2.class), null)));
        // ReactivationSource wraps a RemoteExchangeModule that is built inside the factory itself.
        // That module is therefore not a definition here, and each run of this factory makes a new
        // one.
        SingletonInstance reactivationSourceInstance = Definitions.createSingleton(new BeanDefinition(root, ClassRefs.of(ReactivationSource.class), null, reactivationSourceFactory, singletonKind), module);
        if (createdAtStart) {
            module.eagerInstances.add(reactivationSourceInstance);
        }
        // The screens' models that no definition above builds (their screens resolve them by
        // type): relogin, bank selection, giroExpress welcome, the devices step of a new device
        // group and the camera permission step; their work runs off the main thread.
        CoroutineFunction reloginViewModelFactory = (scope, params) -> new ReloginViewModel(
                (AuthGateway) ((ExtraProps) scope).get(null, ClassRefs.of(AuthGateway.class), null),
                (ExchangeHandler) ((ExtraProps) scope).get(null, ClassRefs.of(ExchangeHandler.class), null),
                (ClientInfo) ((ExtraProps) scope).get(null, ClassRefs.of(ClientInfo.class), null),
                (Marker4) ((ExtraProps) scope).get(null, ClassRefs.of(Marker4.class), null),
                (SyleRenMessages) ((ExtraProps) scope).get(null, ClassRefs.of(SyleRenMessages.class), null));
        // ReloginViewModel takes five resolved dependencies. SyleRenMessages is the singleton
        // defined above, and AuthGateway, ExchangeHandler, ClientInfo and Marker4 are not defined
        // in this method.
        module.add(new KeyedDefinition(new BeanDefinition(root, ClassRefs.of(ReloginViewModel.class), null, reloginViewModelFactory, factoryKind)));
        CoroutineFunction bankSelectViewModelFactory = (scope, params) -> new BankSelectViewModel(
                (AccountRepository) ((ExtraProps) scope).get(null, ClassRefs.of(AccountRepository.class), null),
                (BankListUseCases) ((ExtraProps) scope).get(null, ClassRefs.of(BankListUseCases.class), null),
                (ClientConfig2) ((ExtraProps) scope).get(null, ClassRefs.of(ClientConfig2.class), null),
                (ClientInfo) ((ExtraProps) scope).get(null, ClassRefs.of(ClientInfo.class), null),
                (ReactivationSource) ((ExtraProps) scope).get(null, ClassRefs.of(ReactivationSource.class), null));
        // BankSelectViewModel takes AccountRepository and ReactivationSource, both singletons
        // defined earlier in this method. It also takes BankListUseCases, ClientConfig2 and
        // ClientInfo from the scope.
        module.add(new KeyedDefinition(new BeanDefinition(root, ClassRefs.of(BankSelectViewModel.class), null, bankSelectViewModelFactory, factoryKind)));
        CoroutineFunction giroExpressViewModelFactory = (scope, params) -> new GiroExpressWelcomeViewModel(
                kotlinx.coroutines.Dispatchers.getIO(),
                (ClientInfo) ((ExtraProps) scope).get(null, ClassRefs.of(ClientInfo.class), null));
        // The dispatcher comes straight from Dispatchers.getIO() inside the factory and is not
        // resolved from the scope, so it cannot be replaced through a container definition.
        module.add(new KeyedDefinition(new BeanDefinition(root, ClassRefs.of(GiroExpressWelcomeViewModel.class), null, giroExpressViewModelFactory, factoryKind)));
        CoroutineFunction cameraPermissionViewModelFactory = (scope, params) -> new CameraPermissionViewModel();
        // This factory has no dependencies and calls the no-argument constructor.
        module.add(new KeyedDefinition(new BeanDefinition(root, ClassRefs.of(CameraPermissionViewModel.class), null, cameraPermissionViewModelFactory, factoryKind)));
    }

    /**
     * Runs the body that kind selects, casting arg to the type that body expects. Unit.INSTANCE is
     * returned except by kind 23 and the default, which return a String. Each body that casts
     * target to a fragment, adapter or view model first checks it for null under its captured
     * parameter name.
     */
    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // Set only by the barcode searches of kinds 13 and 17. Null after a search means no code
        // qualified, and it starts null again on every call.
        Object found = null;
        Object captured = target;
        switch (kind) {
            // Startup module with five singletons. Four are built by StartupDefinitionLambdas 4 to
            // 7, and AppConfiguration by a CapturingDefinitionLambda holding the PlatformModules
            // target.
            case 0:
                {
                    PlatformModules owner = (PlatformModules) captured;
                    ModuleDsl module = (ModuleDsl) arg;
                    Checks.checkNotNullParameter(owner, "this$0");
                    Checks.checkNotNullParameter(module, "$this$module");
                    StartupDefinitionLambdas notificationChannelsFactory = new StartupDefinitionLambdas(4);
                    DefinitionKind singletonKind = DefinitionKind.Singleton;
                    TypeKey notificationChannelsType = ClassRefs.of(NotificationChannelManager.class);
                    NamedQualifier root = CommonScope.rootQualifier;
                    SingletonInstance notificationChannelsInstance = Definitions.createSingleton(new BeanDefinition(root, notificationChannelsType, null, notificationChannelsFactory, singletonKind), module);
                    // Read after the first createSingleton but before any eager add, so all five
                    // ifs in this body see one value.
                    boolean createdAtStart = module.createdAtStart;
                    if (createdAtStart) {
                        module.eagerInstances.add(notificationChannelsInstance);
                    }
                    StartupDefinitionLambdas notificationDisplayFactory = new StartupDefinitionLambdas(5);
                    TypeKey notificationDisplayType = ClassRefs.of(NotificationDisplay.class);
                    SingletonInstance notificationDisplayInstance = Definitions.createSingleton(new BeanDefinition(root, notificationDisplayType, null, notificationDisplayFactory, singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(notificationDisplayInstance);
                    }
                    // The only definition here whose factory holds the PlatformModules owner.
                    // registerModules uses CapturingDefinitionLambda kind 3 with the binding
                    // instead.
                    CapturingDefinitionLambda appConfigurationFactory = new CapturingDefinitionLambda(1, owner);
                    TypeKey appConfigurationType = ClassRefs.of(AppConfiguration.class);
                    SingletonInstance appConfigurationInstance = Definitions.createSingleton(new BeanDefinition(root, appConfigurationType, null, appConfigurationFactory, singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(appConfigurationInstance);
                    }
                    StartupDefinitionLambdas installationIdFactory = new StartupDefinitionLambdas(6);
                    TypeKey installationIdType = ClassRefs.of(InstallationIdProvider.class);
                    SingletonInstance installationIdInstance = Definitions.createSingleton(new BeanDefinition(root, installationIdType, null, installationIdFactory, singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(installationIdInstance);
                    }
                    StartupDefinitionLambdas deviceInfoFactory = new StartupDefinitionLambdas(7);
                    TypeKey deviceInfoType = ClassRefs.of(DeviceInfoProvider.class);
                    SingletonInstance deviceInfoInstance = Definitions.createSingleton(new BeanDefinition(root, deviceInfoType, null, deviceInfoFactory, singletonKind), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(deviceInfoInstance);
                    }
                    return unit;
                }
            case 1:
                // Kind 1 delegates to registerModules, which makes its own casts and null checks
                // on target and arg.
                registerModules(arg);
                return unit;
            // No named parameter check runs in this kind. A null target fails with
            // NullPointerException at the call, and an arg of another type fails at the
            // BackEventCompat cast.
            case 2:
                // The back dispatcher's predictive-back lambda (androidx.activity's
                // OnBackPressedDispatcher): each back event of a gesture in progress goes on to it.
                ((androidx.activity.OnBackPressedDispatcher) captured).dispatchOnBackProgressed((androidx.activity.BackEventCompat) arg);
                return unit;
            case 3:
                {
                    // Saves the emitted credential in the auth store of the host activity. The
                    // cast fails unless that activity is a BwSyleRen.
                    BaseFragment fragment = (ActionHistoryFragment) captured;
                    // The host activity is looked up and cast before the credential's null check,
                    // so a wrong host activity is reported before a null credential.
                    Credential credential = (Credential) arg;
                    int stable = ActionHistoryFragment.STABLE;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    NavController authStore = ((BwSyleRen) fragment.requireBaseActivity()).getAuthStore();
                    Checks.checkNotNull(credential);
                    authStore.navigate(credential);
                    return unit;
                }
            case 4:
                {
                    // Shows the string resource named by the emitted id in the binding's fifth
                    // slot. A null binding or a null id throws at its check before any text
                    // changes.
                    PasswordSuccessFragment fragment = (PasswordSuccessFragment) captured;
                    Integer textRes = (Integer) arg;
                    int stable = PasswordSuccessFragment.STABLE;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    PasswordSuccessBinding binding = fragment.binding;
                    Checks.checkNotNull(binding);
                    Checks.checkNotNull(textRes);
                    // A null Integer is caught by the check above. An id that is not a string
                    // resource fails inside getString.
                    String text = fragment.getString(textRes);
                    ((TextView) binding.fifth).setText(text);
                    return unit;
                }
            case 5:
                {
                    // Like kind 3, but for any BaseFragment, and through BaseNavActivity's
                    // getNavController instead of the BwSyleRen auth store.
                    BaseFragment fragment = (BaseFragment) captured;
                    Credential credential = (Credential) arg;
                    int stable = BaseFragment.STABLE;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    NavController authStore = ((BaseNavActivity) fragment.requireBaseActivity()).getNavController();
                    Checks.checkNotNull(credential);
                    authStore.navigate(credential);
                    return unit;
                }
            case 6:
                {
                    // Each frame goes to the host fragment's analyzeImage as received. A null
                    // frame is rejected by the imageProxy check first.
                    CameraFragment host = (CameraFragment) captured;
                    ImageProxy image = (ImageProxy) arg;
                    CameraFragment.Companion companion = CameraFragment.Companion;
                    Checks.checkNotNullParameter(host, "this$0");
                    Checks.checkNotNullParameter(image, "imageProxy");
                    host.analyzeImage(image);
                    return unit;
                }
            case 7:
                {
                    // Replaces the blacklist adapter's items with the emitted list through
                    // setItems. A null list throws before the adapter is touched.
                    ListAdapter adapter = (ListAdapter) captured;
                    List list = (List) arg;
                    int stable = BlacklistFragment.STABLE;
                    Checks.checkNotNullParameter(adapter, "$blacklistAdapter");
                    Checks.checkNotNull(list);
                    adapter.setItems(list);
                    return unit;
                }
            case 8:
                {
                    // Hands the emitted list to the errors adapter's submitList. Kind 11 does the
                    // same for the connection details adapter.
                    MultiTypeListAdapter adapter = (MultiTypeListAdapter) captured;
                    List list = (List) arg;
                    int stable = CasMigrationErrorsFragment.STABLE;
                    Checks.checkNotNullParameter(adapter, "$errorsAdapter");
                    Checks.checkNotNull(list);
                    adapter.submitList(list);
                    return unit;
                }
            case 9:
                {
                    // The cast fails unless the host activity is a BwSyleRen.
                    BaseFragment fragment = (ConnectionsFragment) captured;
                    // Same flow as kind 3, with a ConnectionsFragment target.
                    Credential credential = (Credential) arg;
                    int stable = ConnectionsFragment.STABLE;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    NavController authStore = ((BwSyleRen) fragment.requireBaseActivity()).getAuthStore();
                    Checks.checkNotNull(credential);
                    authStore.navigate(credential);
                    return unit;
                }
            case 10:
                {
                    // Fills the connection header from the emitted Bank, with its name as the
                    // title and its blz, formatted through pt_connection_view_bankcode, as the
                    // second line.
                    ConnectionDetailsFragment fragment = (ConnectionDetailsFragment) captured;
                    Bank bank = (Bank) arg;
                    int stable = ConnectionDetailsFragment.STABLE;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    Binding binding = fragment.binding;
                    Checks.checkNotNull(binding);
                    ((ConnectionHeaderBinding) ((ActionHistoryBinding) binding.contentBinding).first).titleView.setText(bank.name);
                    // The binding is read and checked again before the second write, so both
                    // writes need it non-null.
                    Binding currentBinding = fragment.binding;
                    Checks.checkNotNull(currentBinding);
                    ((ConnectionHeaderBinding) ((ActionHistoryBinding) currentBinding.contentBinding).first).textView.setText(fragment.getFormattedString(R.string.pt_connection_view_bankcode, bank.blz));
                    return unit;
                }
            case 11:
                {
                    // Same shape as kind 8: the emitted list goes to submitList after both null
                    // checks.
                    MultiTypeListAdapter adapter = (MultiTypeListAdapter) captured;
                    List list = (List) arg;
                    int stable = ConnectionDetailsFragment.STABLE;
                    Checks.checkNotNullParameter(adapter, "$adapter");
                    Checks.checkNotNull(list);
                    adapter.submitList(list);
                    return unit;
                }
            case 12:
                {
                    // Same flow as kind 5, with a CasDeviceOnboardingCameraFragment target.
                    BaseFragment fragment = (CasDeviceOnboardingCameraFragment) captured;
                    Credential credential = (Credential) arg;
                    int stable = CasDeviceOnboardingCameraFragment.STABLE;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    NavController authStore = ((BaseNavActivity) fragment.requireBaseActivity()).getNavController();
                    Checks.checkNotNull(credential);
                    authStore.navigate(credential);
                    return unit;
                }
            case 13:
                {
                    // Searches the emitted barcodes for the first usable one. It then either emits
                    // a navigation action to the connection scan or marks the code invalid and
                    // emits invalidCodeEvent.
                    CasQrScanViewModel viewModel = (CasQrScanViewModel) captured;
                    List list = (List) arg;
                    Checks.checkNotNullParameter(viewModel, "this$0");
                    Checks.checkNotNull(list);
                    // First code of type 8 or 7 that carries a value.
                    for (Object item : list) {
                        Object current;
                        Object candidate = current = item;
                        ScannedBarcode barcode = (ScannedBarcode) current;
                        // Codes of other value types are skipped, and so are codes with a null or
                        // empty raw value. For a list of a type-7 code with an empty value
                        // followed by a type-8 code with a URL, the second code is taken.
                        if (barcode.getValueType() != 8 && barcode.getValueType() != 7) {
                            continue;
                        }
                        String value = barcode.getRawValue();
                        if (value != null && value.length() != 0) {
                            found = candidate;
                            break;
                        }
                    }
                    ScannedBarcode barcode = (ScannedBarcode) found;
                    // When nothing qualified, no event is emitted and scanActive keeps its value.
                    if (barcode != null) {
                        // Cleared as soon as a candidate is found, before it is validated, so an
                        // invalid code also turns scanning off.
                        viewModel.scanActive = false;
                        String value = barcode.getRawValue();
                        Checks.checkNotNull(value);
                        // URLUtil.isValidUrl picks the path. Raw text that is not a valid URL goes
                        // straight to the invalid-code branch.
                        boolean validUrl = URLUtil.isValidUrl(value);
                        MutableLiveData invalidCodeEvent = viewModel.invalidCodeEvent;
                        if (validUrl) {
                            String lastPathSegment = Uri.parse(value).getLastPathSegment();
                            if (lastPathSegment != null && viewModel.tokenSource.isValid(lastPathSegment)) {
                                CasQrScanDirections.Companion.getClass();
                                // The action pairs the view model's connectionId with the token
                                // and is emitted on navigationEvent.
                                long connectionId = viewModel.connectionId;
                                ConnectionScanAction action = new ConnectionScanAction(connectionId, lastPathSegment);
                                BaseViewModel.emit(viewModel.navigationEvent, action);
                            } else {
                                // invalidCode is set before the event is emitted, so observers of
                                // invalidCodeEvent already see the flag as true.
                                viewModel.invalidCode = true;
                                BaseViewModel.emit(invalidCodeEvent, unit);
                            }
                        } else {
                            viewModel.invalidCode = true;
                            BaseViewModel.emit(invalidCodeEvent, unit);
                        }
                    }
                    return unit;
                }
            case 14:
                {
                    BaseFragment fragment = (VersionInfoFragment) captured;
                    Integer messageRes = (Integer) arg;
                    int stable = VersionInfoFragment.STABLE;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    // Resolves the message through the activity rather than the fragment and shows
                    // it with showInfo and a null second argument. A null id throws at the check
                    // before anything is shown.
                    BaseNavActivity activity = (BaseNavActivity) fragment.requireBaseActivity();
                    Checks.checkNotNull(messageRes);
                    int resId = messageRes;
                    int activityStable = BaseNavActivity.DEFAULT_FLAGS;
                    String string = activity.getString(resId);
                    Checks.checkNotNullExpressionValue(string, "getString(...)");
                    activity.showInfo(string, null);
                    return unit;
                }
            case 15:
                {
                    // The cast fails unless the host activity is a BwSyleRen.
                    BaseFragment fragment = (LegalSelectionFragment) captured;
                    // Same flow as kind 3, with a LegalSelectionFragment target.
                    Credential credential = (Credential) arg;
                    int stable = LegalSelectionFragment.STABLE;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    NavController authStore = ((BwSyleRen) fragment.requireBaseActivity()).getAuthStore();
                    Checks.checkNotNull(credential);
                    authStore.navigate(credential);
                    return unit;
                }
            case 16:
                {
                    // The target here is the activity itself. The emitted Unit is never read, so
                    // each emission makes that activity run relogin.
                    BaseNavActivity activity = (BaseNavActivity) captured;
                    Unit event = (Unit) arg;
                    int stable = ReloginFragment.STABLE;
                    Checks.checkNotNullParameter(activity, "$baseActivity");
                    activity.relogin();
                    return unit;
                }
            case 17:
                {
                    // Looks for a scanned connection code and stores what it parses into the
                    // session, then emits the Bluetooth event, navigates to the credentials intro,
                    // or opens the invalid-QR sheet.
                    ScanConnectionDetailsViewModel viewModel = (ScanConnectionDetailsViewModel) captured;
                    List list = (List) arg;
                    Checks.checkNotNullParameter(viewModel, "this$0");
                    Checks.checkNotNull(list);
                    // First code of type 7 that carries a value.
                    for (Object item : list) {
                        Object current;
                        Object candidate = current = item;
                        ScannedBarcode barcode = (ScannedBarcode) current;
                        // Only value type 7 qualifies here, whereas kind 13 also takes type 8.
                        // Codes with a null or empty raw value are skipped as well.
                        if (barcode.getValueType() != 7) {
                            continue;
                        }
                        String value = barcode.getRawValue();
                        if (value != null && value.length() != 0) {
                            found = candidate;
                            break;
                        }
                    }
                    ScannedBarcode barcode = (ScannedBarcode) found;
                    if (barcode != null) {
                        // Cleared once a code is found, whether or not either parser accepts its
                        // text.
                        viewModel.firstResume = false;
                        String value = barcode.getRawValue();
                        Checks.checkNotNull(value);
                        // Both parsers always run on the same text. If the navigator's parse gives
                        // Bluetooth details, they take precedence and the connection details are
                        // dropped, even when both parses succeed.
                        BluetoothConnectionDetails bluetoothDetails = viewModel.navigator.parse(value);
                        ConnectionDetails connectionDetails = viewModel.repository.parse(value);
                        AccountRepository session = viewModel.viewModel;
                        if (bluetoothDetails != null) {
                            session.bluetoothDetails = bluetoothDetails;
                            // The Bluetooth path emits Unit on connectionEvents rather than a
                            // navigation action.
                            BaseViewModel.emit(viewModel.connectionEvents, unit);
                        } else {
                            MutableLiveData navigationEvent = viewModel.navigationEvents;
                            // With only connection details, they are stored on the session and the
                            // screen moves to the online banking credentials intro. With neither,
                            // the invalid-QR bottom sheet opens.
                            if (connectionDetails != null) {
                                session.connectionDetails = connectionDetails;
                                ScanConnectionDetailsDirections.Companion.getClass();
                                BaseViewModel.emit(navigationEvent, new NavigationAction(R.id.pt_action_scan_connection_details_fragment_to_online_banking_credentials_intro_fragment));
                            } else {
                                ScanConnectionDetailsDirections.Companion.getClass();
                                BaseViewModel.emit(navigationEvent, new NavigationAction(R.id.pt_action_scan_connection_details_fragment_to_invalid_qr_code_bottom_sheet_fragment));
                            }
                        }
                    }
                    return unit;
                }
            case 18:
                {
                    // The connection-transfer QR code's model (ClientSessionInfo): the details the
                    // other device sends back are read by its parser (storage) into the session (clock).
                    ClientSessionInfo viewModel = (ClientSessionInfo) captured;
                    byte[] bytes = (byte[]) arg;
                    Checks.checkNotNullParameter(viewModel, "this$0");
                    Checks.checkNotNullParameter(bytes, "it");
                    // Bytes are decoded with Charsets.UTF_8; content in another encoding may
                    // not parse.
                    Charset charset = Charsets.UTF_8;
                    String content = new String(bytes, charset);
                    // Text that storage.parse accepts yields details, which are stored on clock,
                    // followed by navigation to the credentials intro. Text it rejects leaves
                    // state unchanged and emits nothing.
                    ConnectionDetails details = viewModel.storage.parse(content);
                    if (details != null) {
                        viewModel.clock.connectionDetails = details;
                        ConnectionTransferQrCodeDirections.Companion.getClass();
                        NavigationAction action = new NavigationAction(R.id.pt_connection_transfer_qr_code_fragment_to_online_banking_credentials_intro_fragment);
                        BaseViewModel.emit(viewModel.pendingRequests2, action);
                    }
                    return unit;
                }
            case 19:
                {
                    // Same as kind 4, but with the credentials intro fragment's binding, whose
                    // fifth slot receives the text.
                    OnlineBankingCredentialsIntroFragment fragment = (OnlineBankingCredentialsIntroFragment) captured;
                    Integer textRes = (Integer) arg;
                    int stable = OnlineBankingCredentialsIntroFragment.STABLE;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    FragmentBinding binding = fragment.binding;
                    Checks.checkNotNull(binding);
                    Checks.checkNotNull(textRes);
                    String text = fragment.getString(textRes);
                    ((TextView) binding.fifth).setText(text);
                    return unit;
                }
            case 20:
                {
                    BaseFragment fragment = (RequestLetterFragment) captured;
                    Credential credential = (Credential) arg;
                    int stable = RequestLetterFragment.STABLE;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    // Navigates through OnboardingActivity's controller. The cast fails if the
                    // request letter screen is hosted by any other activity.
                    NavController authStore = ((OnboardingActivity) fragment.requireBaseActivity()).getNavController();
                    Checks.checkNotNull(credential);
                    authStore.navigate(credential);
                    return unit;
                }
            case 21:
                {
                    AnswerTwoCompanion viewModel = (AnswerTwoCompanion) captured;
                    String text = (String) arg;
                    AnswerTwoMatcher companion = AnswerTwoCompanion.Companion;
                    Checks.checkNotNullParameter(viewModel, "this$0");
                    // Receives a Boolean on each call, which replaces the previous value of
                    // liveState.
                    androidx.lifecycle.MediatorLiveData formattedText = viewModel.liveState;
                    Checks.checkNotNull(text);
                    // Checked against the shared AnswerTwoCompanion.LOGGER_TAG pattern; a null text throws
                    // first.
                    formattedText.setValue(AnswerTwoCompanion.LOGGER_TAG.matches(text));
                    return unit;
                }
            case 22:
                {
                    PasswordAuthenticationFragment fragment = (PasswordAuthenticationFragment) captured;
                    Boolean success = (Boolean) arg;
                    PasswordAuthenticationCompanion companion = PasswordAuthenticationFragment.Companion;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    BirthdayBinding binding = fragment.binding;
                    Checks.checkNotNull(binding);
                    // The field is cleared before the branch, so it is empty after both success
                    // and failure.
                    binding.setPasswordEdit.getText().clear();
                    // arg is not null-checked, so unboxing a null Boolean here throws
                    // NullPointerException.
                    if (success) {
                        ((BaseNavActivity) fragment.requireBaseActivity()).refreshSession();
                        // On success the session is refreshed first, then the SUCCESS result is
                        // sent, and only then is the screen popped off the back stack.
                        fragment.sendResult(AuthenticationResult.SUCCESS);
                        ((BaseNavActivity) fragment.requireBaseActivity()).getNavController().popBackStack();
                    } else {
                        // On failure the binding is read and checked again for each use, and
                        // setErrorState gets the error text, the layout and the edit field.
                        BirthdayBinding errorBinding = fragment.binding;
                        Checks.checkNotNull(errorBinding);
                        TextInputLayout tilPassword = errorBinding.tilPassword;
                        Checks.checkNotNullExpressionValue(tilPassword, "tilPassword");
                        String message = fragment.getString(R.string.pt_password_authentication_password_error);
                        BirthdayBinding editBinding = fragment.binding;
                        Checks.checkNotNull(editBinding);
                        BirthdayEditText setPasswordEdit = editBinding.setPasswordEdit;
                        Checks.checkNotNullExpressionValue(setPasswordEdit, "setPasswordEdit");
                        BuildersKt.setErrorState(tilPassword, message, setPasswordEdit);
                    }
                    return unit;
                }
            case 23:
                {
                    // Builds one line of an error dialog and returns it as a String, so this kind
                    // returns text instead of Unit.
                    SyleRenMessages formatter = (SyleRenMessages) captured;
                    ErrorMessage entry = (ErrorMessage) arg;
                    Checks.checkNotNullParameter(formatter, "this$0");
                    Checks.checkNotNullParameter(entry, "it");
                    // May be null; a missing detail code falls back to the message forms.
                    Integer detailCode = entry.detailCode;
                    // Only a positive code selects the detail-code form, because null becomes 0,
                    // and 0 or a negative code fall through. For example, detailCode 42 gives the
                    // detail-code text with 42; a null code with detailMessage "x" gives the
                    // detail-message text; neither gives the plain form.
                    int code = detailCode != null ? detailCode : 0;
                    Context context = formatter.application;
                    // Passed as an Object into every form after describeResponse's text, so its
                    // string form depends on its runtime type.
                    Object errorText = entry.code;
                    String string;
                    if (code > 0) {
                        string = context.getString(R.string.pt_dialog_error_message_entry_with_detailcode, formatter.describeResponse(entry), errorText, detailCode);
                        Checks.checkNotNull(string);
                    } else {
                        String detailMessage = entry.detailMessage;
                        if (detailMessage != null) {
                            string = context.getString(R.string.pt_dialog_error_message_entry_with_detailmessage, formatter.describeResponse(entry),
                                    errorText, detailMessage);
                            Checks.checkNotNull(string);
                        } else {
                            string = context.getString(R.string.pt_dialog_error_message_entry, formatter.describeResponse(entry), errorText);
                            Checks.checkNotNull(string);
                        }
                    }
                    return string;
                }
            case 24:
                {
                    // refreshSession runs on the host activity before navigate is called through
                    // that same activity's controller. A null credential throws only after the
                    // refresh has run.
                    ChangePasswordConfirmFragment fragment = (ChangePasswordConfirmFragment) captured;
                    Credential credential = (Credential) arg;
                    int stable = ChangePasswordConfirmFragment.INITIAL_STATE;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    BaseNavActivity activity = (BaseNavActivity) fragment.requireBaseActivity();
                    activity.refreshSession();
                    NavController authStore = activity.getNavController();
                    Checks.checkNotNull(credential);
                    authStore.navigate(credential);
                    return unit;
                }
            case 25:
                {
                    ChangePasswordSuccessFragment fragment = (ChangePasswordSuccessFragment) captured;
                    // Unlike kinds 4 and 19, which write the fifth slot, this body writes the
                    // fourth.
                    Integer textRes = (Integer) arg;
                    int stable = ChangePasswordSuccessFragment.STABLE;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    // The screen binds with the password success binding; its message view is the fourth slot.
                    PasswordSuccessBinding binding = fragment.binding;
                    Checks.checkNotNull(binding);
                    Checks.checkNotNull(textRes);
                    String text = fragment.getString(textRes);
                    ((TextView) binding.fourth).setText(text);
                    return unit;
                }
            case 26:
                {
                    // Stores the emitted timeout as the adapter's selected value and then calls
                    // notifyDataSetChanged, so every visible row is rebound. A null timeout throws
                    // at the check before the adapter changes.
                    SyleRenListAdapter adapter = (SyleRenListAdapter) captured;
                    Integer timeout = (Integer) arg;
                    int stable = TimeoutFragment.STABLE;
                    Checks.checkNotNullParameter(adapter, "$adapter");
                    Checks.checkNotNull(timeout);
                    adapter.selected = timeout;
                    adapter.notifyDataSetChanged();
                    return unit;
                }
            case 27:
                {
                    // The cast fails unless the host activity is a BwSyleRen.
                    BaseFragment fragment = (StartFragment) captured;
                    Credential credential = (Credential) arg;
                    int stable = StartFragment.STABLE;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    NavController authStore = ((BwSyleRen) fragment.requireBaseActivity()).getAuthStore();
                    Checks.checkNotNull(credential);
                    authStore.navigate(credential);
                    return unit;
                }
            case 28:
                {
                    // Describes the serial form as two elements: "type" as a string, and "value"
                    // as a contextual descriptor named after the owner. For example, an owner
                    // simple name Account gives "kotlinx.serialization.Polymorphic<Account>", and
                    // a null simple name concatenates as "null".
                    AnnotatedSerializerDescriptor serializer = (AnnotatedSerializerDescriptor) captured;
                    SerialDescriptorBuilder builder = (SerialDescriptorBuilder) arg;
                    Checks.checkNotNullParameter(serializer, "this$0");
                    Checks.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                    SerialDescriptorBuilder.element(builder, "type", StringSerializer.descriptor);
                    SerialDescriptorBuilder.element(builder, "value",
                            DescriptorBuilders.build("kotlinx.serialization.Polymorphic<" + ((TypeKey) serializer.owner).getSimpleName() + ">", ContextualKind.INSTANCE,
                            new SerialDescriptor[0], new LazyInitializer(7)));
                    // The builder receives the serializer's own list reference, not a copy, so
                    // later changes to either list show in both.
                    List annotations = serializer.annotations;
                    Checks.checkNotNullParameter(annotations, "<set-?>");
                    builder.annotations = annotations;
                    return unit;
                }
            default:
                {
                    // Reached by any kind outside 0 to 28. It returns the element's name, a colon
                    // and its descriptor's serial name; an element named value whose serial name
                    // is kotlin.String gives "value: kotlin.String". A null index throws while
                    // unboxing.
                    GeneratedDescriptor descriptor = (GeneratedDescriptor) captured;
                    int index = (Integer) arg;
                    Checks.checkNotNullParameter(descriptor, "this$0");
                    return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
                }
        }
    }
}
