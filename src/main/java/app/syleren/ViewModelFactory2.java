/*
 * Builds one view model per call, chosen by the index fixed at construction, by resolving each
 * constructor argument from the ExtraProps scope through get(null, ClassRefs.of(type), null). Java
 * evaluates the arguments left to right, so dependencies are resolved in constructor order, and
 * one that cannot be resolved stops the call before the object is made. Some cases first pass
 * scope and params to Checks.check; case 15 also reads a Boolean out of params. All arguments come
 * from that single scope.
 */
package app.syleren;

import android.app.Application;

public final class ViewModelFactory2 implements CoroutineFunction {
	/**
	 * Read once per combine call; it decides which constructor runs and which types are resolved.
	 */
	public final int type;

	/**
	 * The index is fixed for the life of the instance; any value outside 0 to 28 and 30 falls
	 * through to the default branch.
	 */
	public ViewModelFactory2(int n) {
		this.type = n;
	}

	/**
	 * Every branch casts scope to ExtraProps. Only cases 5, 7, 12 to 15, 17, 21, 22 and 25 cast
	 * params, so other cases accept any value there, null included.
	 */
	@Override
	public final Object combine(Object scope, Object params) {
		int n = this.type;
		// Fetched on every call but used only as the label for the params check; case 15 passes
		// the label <destruct> instead.
		String paramsClassName = app.syleren.StringTable.get(1791);
		switch (n) {
			// Every unmatched index (29, negative or above 30) builds a ResponseOwner, so a mistyped
			// index yields that object rather than an error.
			default: {
				// Unlike most unchecked-looking branches, this one checks scope before resolving
				// AuthGateway and then SyleRenMessages; params is not cast here.
				ExtraProps scope2 = (ExtraProps) scope;
				Checks.check(scope2, "$this$viewModel");
				return new ResponseOwner((AuthGateway) scope2.get(null, ClassRefs.of(AuthGateway.class), null), 
					(SyleRenMessages) scope2.get(null, ClassRefs.of(SyleRenMessages.class), null));
			}
			// Cases 0, 6, 10, 11, 16 and 30 each resolve only AccountRepository and differ only in
			// the class that receives it.
			case 0: {
				return new DelegatingWrapper(
					(AccountRepository) ((ExtraProps) scope).get(null, ClassRefs.of(AccountRepository.class), null));
			}
			// Resolves AccountRepository, ActivationService and Constants2; case 3 also resolves
			// AccountRepository and Constants2, but after an Application.
			case 1: {
				return new OnboardingViewModel(
					(AccountRepository) ((ExtraProps) scope).get(null, ClassRefs.of(AccountRepository.class), null),
					(ActivationService) ((ExtraProps) scope).get(null, ClassRefs.of(ActivationService.class), null),
					(Constants2) ((ExtraProps) scope).get(null, ClassRefs.of(Constants2.class), null)
				);
			}
			// Cases 2 and 26 both take an ExchangeHandler; case 26 resolves ClientConfig2 before
			// it.
			case 2: {
				return new BluetoothController(
					(ExchangeHandler) ((ExtraProps) scope).get(null, ClassRefs.of(ExchangeHandler.class), null));
			}
			// The first argument is the Application that the Android context module defines, so
			// this view model reads the app itself rather than a service of its own.
			case 3: {
				// Application is resolved first, so a scope that cannot supply it fails before
				// AccountRepository is looked up.
				return new LoginViewModel(
					(Application) ((ExtraProps) scope).get(null, ClassRefs.of(Application.class), null),
					(AccountRepository) ((ExtraProps) scope).get(null, ClassRefs.of(AccountRepository.class), null),
					(Constants2) ((ExtraProps) scope).get(null, ClassRefs.of(Constants2.class), null)
				);
			}
			// Cases 4, 8 and 26 are the only ones that resolve ClientConfig2.
			case 4: {
				return new DialogState(
					(ClientConfig2) ((ExtraProps) scope).get(null, ClassRefs.of(ClientConfig2.class), null));
			}
			case 5: {
				ExtraProps scope2 = (ExtraProps) scope;
				// The cast comes before the check, so a params of another type fails with
				// ClassCastException, while null passes the cast and reaches Checks.check.
				ContentHolder params2 = (ContentHolder) params;
				Checks.check((Object) scope2, "$this$viewModel");
				Checks.check((Object) params2, paramsClassName);
				return new ScanConnectionDetailsViewModel(
					(AccountRepository) scope2.get(null, ClassRefs.of(AccountRepository.class), null),
					(Constants2) scope2.get(null, ClassRefs.of(Constants2.class), null),
					(CryptoCoordinator) scope2.get(null, ClassRefs.of(CryptoCoordinator.class), null),
					(BluetoothConnectionParser) scope2.get(null, ClassRefs.of(BluetoothConnectionParser.class), null)
				);
			}
			case 6: {
				return new CredentialsIntroViewModel(
					(AccountRepository) ((ExtraProps) scope).get(null, ClassRefs.of(AccountRepository.class), null));
			}
			// The longest argument list here, with twelve; adding one means matching the
			// constructor's parameter order, since arguments are positional.
			case 7: {
				ExtraProps scope2 = (ExtraProps) scope;
				ContentHolder params2 = (ContentHolder) params;
				Checks.check((Object) scope2, "$this$viewModel");
				Checks.check((Object) params2, paramsClassName);
				return new OnlineBankingCredentialsViewModel(
					(AccountRepository) scope2.get(null, ClassRefs.of(AccountRepository.class), null),
					(OrderService) scope2.get(null, ClassRefs.of(OrderService.class), null),
					(DeviceActivationService) scope2.get(null, ClassRefs.of(DeviceActivationService.class), null),
					(DeviceResetApi) scope2.get(null, ClassRefs.of(DeviceResetApi.class), null),
					(BankListUseCases) scope2.get(null, ClassRefs.of(BankListUseCases.class), null),
					(Marker4) scope2.get(null, ClassRefs.of(Marker4.class), null),
					(ClientInfo) scope2.get(null, ClassRefs.of(ClientInfo.class), null),
					(ConfigStore) scope2.get(null, ClassRefs.of(ConfigStore.class), null),
					(BiometricCipherProvider) scope2.get(null, ClassRefs.of(BiometricCipherProvider.class), null),
					(SfmHandler) scope2.get(null, ClassRefs.of(SfmHandler.class), null),
					(SyleRenMessages) scope2.get(null, ClassRefs.of(SyleRenMessages.class), null),
					(ReactivationSource) scope2.get(null, ClassRefs.of(ReactivationSource.class), null)
				);
			}
			// Case 9's list with ClientConfig2 inserted second: AccountRepository, ClientConfig2,
			// BankListUseCases, ClientInfo, ConfigStore.
			case 8: {
				return new TransferViewModel(
					(AccountRepository) ((ExtraProps) scope).get(null, ClassRefs.of(AccountRepository.class), null),
					(ClientConfig2) ((ExtraProps) scope).get(null, ClassRefs.of(ClientConfig2.class), null),
					(BankListUseCases) ((ExtraProps) scope).get(null, ClassRefs.of(BankListUseCases.class), null),
					(ClientInfo) ((ExtraProps) scope).get(null, ClassRefs.of(ClientInfo.class), null),
					(ConfigStore) ((ExtraProps) scope).get(null, ClassRefs.of(ConfigStore.class), null)
				);
			}
			case 9: {
				return new ActivationSuccessViewModel(
					(AccountRepository) ((ExtraProps) scope).get(null, ClassRefs.of(AccountRepository.class), null),
					(BankListUseCases) ((ExtraProps) scope).get(null, ClassRefs.of(BankListUseCases.class), null),
					(ClientInfo) ((ExtraProps) scope).get(null, ClassRefs.of(ClientInfo.class), null),
					(ConfigStore) ((ExtraProps) scope).get(null, ClassRefs.of(ConfigStore.class), null)
				);
			}
			case 10: {
				return new AnswerOneCompanion(
					(AccountRepository) ((ExtraProps) scope).get(null, ClassRefs.of(AccountRepository.class), null));
			}
			// Same single dependency as case 10; only the constructed class differs.
			case 11: {
				return new AnswerTwoCompanion(
					(AccountRepository) ((ExtraProps) scope).get(null, ClassRefs.of(AccountRepository.class), null));
			}
			// Cases 12 and 13 resolve the same six types in the same order and differ only in the
			// class built.
			case 12: {
				ExtraProps scope2 = (ExtraProps) scope;
				ContentHolder params2 = (ContentHolder) params;
				Checks.check((Object) scope2, "$this$viewModel");
				Checks.check((Object) params2, paramsClassName);
				return new RequestLetterViewModel(
					(AccountRepository) scope2.get(null, ClassRefs.of(AccountRepository.class), null),
					(DeviceResetApi) scope2.get(null, ClassRefs.of(DeviceResetApi.class), null),
					(BankListUseCases) scope2.get(null, ClassRefs.of(BankListUseCases.class), null),
					(ClockOffset) scope2.get(null, ClassRefs.of(ClockOffset.class), null),
					(ClientInfo) scope2.get(null, ClassRefs.of(ClientInfo.class), null),
					(SyleRenMessages) scope2.get(null, ClassRefs.of(SyleRenMessages.class), null)
				);
			}
			case 13: {
				ExtraProps scope2 = (ExtraProps) scope;
				ContentHolder params2 = (ContentHolder) params;
				Checks.check((Object) scope2, "$this$viewModel");
				Checks.check((Object) params2, paramsClassName);
				return new RequestSmsViewModel(
					(AccountRepository) scope2.get(null, ClassRefs.of(AccountRepository.class), null),
					(DeviceResetApi) scope2.get(null, ClassRefs.of(DeviceResetApi.class), null),
					(BankListUseCases) scope2.get(null, ClassRefs.of(BankListUseCases.class), null),
					(ClockOffset) scope2.get(null, ClassRefs.of(ClockOffset.class), null),
					(ClientInfo) scope2.get(null, ClassRefs.of(ClientInfo.class), null),
					(SyleRenMessages) scope2.get(null, ClassRefs.of(SyleRenMessages.class), null)
				);
			}
			// Case 13's list with OrderService and DeviceActivationService inserted after
			// AccountRepository.
			case 14: {
				ExtraProps scope2 = (ExtraProps) scope;
				ContentHolder params2 = (ContentHolder) params;
				Checks.check((Object) scope2, "$this$viewModel");
				Checks.check((Object) params2, paramsClassName);
				return new SmsRequestViewModel(
					(AccountRepository) scope2.get(null, ClassRefs.of(AccountRepository.class), null),
					(OrderService) scope2.get(null, ClassRefs.of(OrderService.class), null),
					(DeviceActivationService) scope2.get(null, ClassRefs.of(DeviceActivationService.class), null),
					(DeviceResetApi) scope2.get(null, ClassRefs.of(DeviceResetApi.class), null),
					(BankListUseCases) scope2.get(null, ClassRefs.of(BankListUseCases.class), null),
					(ClockOffset) scope2.get(null, ClassRefs.of(ClockOffset.class), null),
					(ClientInfo) scope2.get(null, ClassRefs.of(ClientInfo.class), null),
					(SyleRenMessages) scope2.get(null, ClassRefs.of(SyleRenMessages.class), null)
				);
			}
			// The only case that reads a value out of params rather than only checking it.
			case 15: {
				ExtraProps scope2 = (ExtraProps) scope;
				ContentHolder params2 = (ContentHolder) params;
				Checks.check((Object) scope2, "$this$viewModel");
				Checks.check((Object) params2, "<destruct>");
				// Element 0 of params is fetched as a Boolean and unboxed; a null element throws
				// NullPointerException here, before any dependency is resolved. The flag becomes
				// the first constructor argument.
				boolean bl = (Boolean) params2.elementAt(0, ClassRefs.of(Boolean.class));
				return new AccountViewModel2(bl,
					(AuthGateway) scope2.get(null, ClassRefs.of(AuthGateway.class), null),
					(BiometricCipherProvider) scope2.get(null, ClassRefs.of(BiometricCipherProvider.class), null),
					(ActivationApi) scope2.get(null, ClassRefs.of(ActivationApi.class), null),
					(ExchangeHandler) scope2.get(null, ClassRefs.of(ExchangeHandler.class), null),
					(ClientInfo) scope2.get(null, ClassRefs.of(ClientInfo.class), null),
					(ClockOffset) scope2.get(null, ClassRefs.of(ClockOffset.class), null),
					(KeyMaterial) scope2.get(null, ClassRefs.of(KeyMaterial.class), null),
					(Marker4) scope2.get(null, ClassRefs.of(Marker4.class), null),
					(SyleRenMessages) scope2.get(null, ClassRefs.of(SyleRenMessages.class), null)
				);
			}
			case 16: {
				// The initial CAS password's create step (the settings screen's model is
				// ViewModelFactory 16's): it fills the onboarding session.
				return new ChangeInitialCasPasswordViewModel(
					(AccountRepository) ((ExtraProps) scope).get(null, ClassRefs.of(AccountRepository.class), null)
				);
			}
			// Resolves the same seven types as case 15 minus ActivationApi and Marker4, in a
			// different order.
			case 17: {
				ExtraProps scope2 = (ExtraProps) scope;
				ContentHolder params2 = (ContentHolder) params;
				Checks.check((Object) scope2, "$this$viewModel");
				Checks.check((Object) params2, paramsClassName);
				return new ChangePasswordLoginViewModel(
					(KeyMaterial) scope2.get(null, ClassRefs.of(KeyMaterial.class), null),
					(AuthGateway) scope2.get(null, ClassRefs.of(AuthGateway.class), null),
					(ExchangeHandler) scope2.get(null, ClassRefs.of(ExchangeHandler.class), null),
					(BiometricCipherProvider) scope2.get(null, ClassRefs.of(BiometricCipherProvider.class), null),
					(ClientInfo) scope2.get(null, ClassRefs.of(ClientInfo.class), null),
					(ClockOffset) scope2.get(null, ClassRefs.of(ClockOffset.class), null),
					(SyleRenMessages) scope2.get(null, ClassRefs.of(SyleRenMessages.class), null)
				);
			}
			case 18: {
				// Cases 18 and 19 both start with KeyMaterial then AuthGateway; case 19 adds
				// ClientInfo and SyleRenMessages.
				return new PasswordStrengthViewModel(
					(KeyMaterial) ((ExtraProps) scope).get(null, ClassRefs.of(KeyMaterial.class), null),
					(AuthGateway) ((ExtraProps) scope).get(null, ClassRefs.of(AuthGateway.class), null)
				);
			}
			case 19: {
				return new ChangePasswordConfirmViewModel(
					(KeyMaterial) ((ExtraProps) scope).get(null, ClassRefs.of(KeyMaterial.class), null),
					(AuthGateway) ((ExtraProps) scope).get(null, ClassRefs.of(AuthGateway.class), null),
					(ClientInfo) ((ExtraProps) scope).get(null, ClassRefs.of(ClientInfo.class), null),
					(SyleRenMessages) ((ExtraProps) scope).get(null, ClassRefs.of(SyleRenMessages.class), null)
				);
			}
			case 20: {
				// Takes ConfigStore before ClientInfo, the reverse of cases 8 and 9.
				return new NotificationPermissionViewModel(
					(ConfigStore) ((ExtraProps) scope).get(null, ClassRefs.of(ConfigStore.class), null),
					(ClientInfo) ((ExtraProps) scope).get(null, ClassRefs.of(ClientInfo.class), null)
				);
			}
			// This case also takes the Application as its first argument, like cases 3 and 23.
			case 21: {
				ExtraProps scope2 = (ExtraProps) scope;
				ContentHolder params2 = (ContentHolder) params;
				Checks.check((Object) scope2, "$this$viewModel");
				Checks.check((Object) params2, paramsClassName);
				// Resolves ConstantsHolder2, not the Constants2 that cases 1, 3 and 5 use.
				return new ChangePinCreateViewModel(
					(Application) scope2.get(null, ClassRefs.of(Application.class), null),
					(AccountRepository) scope2.get(null, ClassRefs.of(AccountRepository.class), null),
					(ConstantsHolder2) scope2.get(null, ClassRefs.of(ConstantsHolder2.class), null),
					(ActivationService) scope2.get(null, ClassRefs.of(ActivationService.class), null)
				);
			}
			case 22: {
				ExtraProps scope2 = (ExtraProps) scope;
				ContentHolder params2 = (ContentHolder) params;
				Checks.check((Object) scope2, "$this$viewModel");
				Checks.check((Object) params2, paramsClassName);
				// Shares DeviceAuthorizationService and TanStoreHolder with case 24; TanGateway is
				// resolved only here.
				return new ChangeInitialPinViewModel(
					(AccountRepository) scope2.get(null, ClassRefs.of(AccountRepository.class), null),
					(OrderService) scope2.get(null, ClassRefs.of(OrderService.class), null),
					(DeviceActivationService) scope2.get(null, ClassRefs.of(DeviceActivationService.class), null),
					(TanGateway) scope2.get(null, ClassRefs.of(TanGateway.class), null),
					(DeviceAuthorizationService) scope2.get(null, ClassRefs.of(DeviceAuthorizationService.class), null),
					(TanStoreHolder) scope2.get(null, ClassRefs.of(TanStoreHolder.class), null),
					(ClientInfo) scope2.get(null, ClassRefs.of(ClientInfo.class), null),
					(SyleRenMessages) scope2.get(null, ClassRefs.of(SyleRenMessages.class), null)
				);
			}
			case 23: {
				// MessageRepository is resolved only by this case.
				return new MessageViewModel(
					(Application) ((ExtraProps) scope).get(null, ClassRefs.of(Application.class), null),
					(AccountRepository) ((ExtraProps) scope).get(null, ClassRefs.of(AccountRepository.class), null),
					(MessageRepository) ((ExtraProps) scope).get(null, ClassRefs.of(MessageRepository.class), null)
				);
			}
			case 24: {
				// ReactivationApi is resolved only here, while case 7 resolves ReactivationSource;
				// scope is cast without a check.
				return new DeviceAuthorizer(
					(AccountRepository) ((ExtraProps) scope).get(null, ClassRefs.of(AccountRepository.class), null),
					(DeviceActivationService) ((ExtraProps) scope).get(null, ClassRefs.of(DeviceActivationService.class), null),
					(ReactivationApi) ((ExtraProps) scope).get(null, ClassRefs.of(ReactivationApi.class), null),
					(DeviceAuthorizationService) ((ExtraProps) scope).get(null, ClassRefs.of(DeviceAuthorizationService.class), null),
					(ClientInfo) ((ExtraProps) scope).get(null, ClassRefs.of(ClientInfo.class), null),
					(TanStoreHolder) ((ExtraProps) scope).get(null, ClassRefs.of(TanStoreHolder.class), null),
					(SyleRenMessages) ((ExtraProps) scope).get(null, ClassRefs.of(SyleRenMessages.class), null)
				);
			}
			case 25: {
				ExtraProps scope2 = (ExtraProps) scope;
				ContentHolder params2 = (ContentHolder) params;
				Checks.check((Object) scope2, "$this$viewModel");
				Checks.check((Object) params2, paramsClassName);
				// Resolves no AccountRepository, starting from OrderService instead; cases 25, 27
				// and 28 are the ones that take PendingItems.
				return new DeviceListState(
					(OrderService) scope2.get(null, ClassRefs.of(OrderService.class), null),
					(BankListUseCases) scope2.get(null, ClassRefs.of(BankListUseCases.class), null),
					(MigrationManager) scope2.get(null, ClassRefs.of(MigrationManager.class), null),
					(ClientInfo) scope2.get(null, ClassRefs.of(ClientInfo.class), null),
					(PendingItems) scope2.get(null, ClassRefs.of(PendingItems.class), null),
					(SyleRenMessages) scope2.get(null, ClassRefs.of(SyleRenMessages.class), null)
				);
			}
			case 26: {
				return new ServiceViewModel(
					(ClientConfig2) ((ExtraProps) scope).get(null, ClassRefs.of(ClientConfig2.class), null),
					(ExchangeHandler) ((ExtraProps) scope).get(null, ClassRefs.of(ExchangeHandler.class), null)
				);
			}
			case 27: {
				// PendingItems is the only dependency; case 28 resolves it first, then
				// BankListUseCases and SyleRenMessages.
				return new ConnectionFlags(
					(PendingItems) ((ExtraProps) scope).get(null, ClassRefs.of(PendingItems.class), null));
			}
			case 28: {
				return new CasMigrationErrorsViewModel(
					(PendingItems) ((ExtraProps) scope).get(null, ClassRefs.of(PendingItems.class), null),
					(BankListUseCases) ((ExtraProps) scope).get(null, ClassRefs.of(BankListUseCases.class), null),
					(SyleRenMessages) ((ExtraProps) scope).get(null, ClassRefs.of(SyleRenMessages.class), null)
				);
			}
			// The last index handled (29 is the default's); adding a view model means appending a
			// new case and passing its number at the definition site.
			case 30: {
				// Takes AccountRepository alone, like case 0.
				return new TanMediumViewModel(
					(AccountRepository) ((ExtraProps) scope).get(null, ClassRefs.of(AccountRepository.class), null));
			}
		}
	}
}
