package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.BluetoothConnectionDetails;

/**
 * One factory function per registered definition; switching_field picks which object invoke
 * builds, and every value from 29 upward falls through to the default branch.
 */
public final class ViewModelFactory implements CoroutineFunction {
    public final int switching_field;

    /**
     * The index is fixed at construction, so a single instance always builds the same kind of
     * object.
     */
    public ViewModelFactory(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Looked up on every call, even by branches that never use it.
        String str = StringTable.StringLookup.get(36);
        // Each branch casts its arguments to the DI scope and the parameter holder, checks both
        // for null, then resolves dependencies in constructor order.
        switch (this.switching_field) {
            case 0: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                // This is the only branch checked under the single label; all others use the view
                // model label.
                Checks.checkParameter(scope, "$this$single");
                Checks.checkParameter(parametersHolder, "it");
                SyleRenStore syleRenStore = (SyleRenStore) scope.a(null, Q30.a(SyleRenStore.class), null);
                ConnectionStore connectionStore = (ConnectionStore) scope.a(null, Q30.a(ConnectionStore.class), null);
                RequestBuilder2 requestBuilder2 = (RequestBuilder2) scope.a(null, Q30.a(RequestBuilder2.class), null);
                SyleRenConnectionDao syleRenConnectionDao = (SyleRenConnectionDao) scope.a(null, Q30.a(SyleRenConnectionDao.class), null);
                return new SetupViewModel(syleRenStore, connectionStore, requestBuilder2, syleRenConnectionDao);
            }
            case 1: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                ActivationApi activationApi = (ActivationApi) scope.a(null, Q30.a(ActivationApi.class), null);
                ClientInfo clientInfo = (ClientInfo) scope.a(null, Q30.a(ClientInfo.class), null);
                SettingsStore settingsStore = (SettingsStore) scope.a(null, Q30.a(SettingsStore.class), null);
                ErrorMapper errorMapper = (ErrorMapper) scope.a(null, Q30.a(ErrorMapper.class), null);
                SfcHandler sfcHandler = (SfcHandler) scope.a(null, Q30.a(SfcHandler.class), null);
                return new ActivationViewModel(activationApi, clientInfo, settingsStore, errorMapper, sfcHandler);
            }
            case 2: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                // Branches that read call-site parameters check the holder under the looked-up
                // label, while those that read none use "it".
                Checks.checkParameter(parametersHolder, str);
                // Parameter 0 must be a String array; any other type fails the lookup or the cast.
                String[] strArr = (String[]) parametersHolder.a(0, Q30.a(String[].class));
                OrderService orderService = (OrderService) scope.a(null, Q30.a(OrderService.class), null);
                BankListUseCases bankListUseCases = (BankListUseCases) scope.a(null, Q30.a(BankListUseCases.class), null);
                ClientInfo clientInfo = (ClientInfo) scope.a(null, Q30.a(ClientInfo.class), null);
                Analytics analytics = (Analytics) scope.a(null, Q30.a(Analytics.class), null);
                return new OverviewViewModel(strArr, orderService, bankListUseCases, clientInfo, analytics);
            }
            case 3: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, str);
                // Parameter 0 is read as a Number and unboxed, so a missing or null value throws
                // here before any dependency is resolved.
                long longValue = ((Number) parametersHolder.a(0, Q30.a(Long.class))).longValue();
                TanRepository tanRepository = (TanRepository) scope.a(null, Q30.a(TanRepository.class), null);
                DeviceActivationService deviceActivationService = (DeviceActivationService) scope.a(null, Q30.a(DeviceActivationService.class), null);
                BankHolder bankHolder = (BankHolder) scope.a(null, Q30.a(BankHolder.class), null);
                ReactivationApi reactivationApi = (ReactivationApi) scope.a(null, Q30.a(ReactivationApi.class), null);
                BiometricCipherProvider biometricCipherProvider = (BiometricCipherProvider) scope.a(null, Q30.a(BiometricCipherProvider.class), null);
                BankListUseCases bankListUseCases = (BankListUseCases) scope.a(null, Q30.a(BankListUseCases.class), null);
                ExchangeHandler exchangeHandler = (ExchangeHandler) scope.a(null, Q30.a(ExchangeHandler.class), null);
                SoftFactService softFactService = (SoftFactService) scope.a(null, Q30.a(SoftFactService.class), null);
                ClientConfig2 clientConfig2 = (ClientConfig2) scope.a(null, Q30.a(ClientConfig2.class), null);
                ClientInfo clientInfo = (ClientInfo) scope.a(null, Q30.a(ClientInfo.class), null);
                Analytics analytics = (Analytics) scope.a(null, Q30.a(Analytics.class), null);
                return new ConfirmationViewModel(longValue, tanRepository, deviceActivationService, bankHolder, reactivationApi, biometricCipherProvider, bankListUseCases, exchangeHandler, softFactService, clientConfig2, clientInfo, analytics);
            }
            case 4: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, str);
                long longValue = ((Number) parametersHolder.a(0, Q30.a(Long.class))).longValue();
                ExchangeHandler exchangeHandler = (ExchangeHandler) scope.a(null, Q30.a(ExchangeHandler.class), null);
                return new ExchangeViewModel(longValue, exchangeHandler);
            }
            case 5: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, str);
                long longValue = ((Number) parametersHolder.a(0, Q30.a(Long.class))).longValue();
                ExchangeHandler exchangeHandler = (ExchangeHandler) scope.a(null, Q30.a(ExchangeHandler.class), null);
                return new ChannelState(longValue, exchangeHandler);
            }
            case 6: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, str);
                long longValue = ((Number) parametersHolder.a(0, Q30.a(Long.class))).longValue();
                BluetoothConnectionParser bluetoothConnectionParser = (BluetoothConnectionParser) scope.a(null, Q30.a(BluetoothConnectionParser.class), null);
                return new BluetoothViewModel(longValue, bluetoothConnectionParser);
            }
            case 7: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, str);
                // Parameters are read by position: 0 is a long, 1 is the path segment string.
                long longValue = ((Number) parametersHolder.a(0, Q30.a(Long.class))).longValue();
                String str2 = (String) parametersHolder.a(1, Q30.a(String.class));
                DeviceAliasApi deviceAliasApi = (DeviceAliasApi) scope.a(null, Q30.a(DeviceAliasApi.class), null);
                CryptoCoordinator cryptoCoordinator = (CryptoCoordinator) scope.a(null, Q30.a(CryptoCoordinator.class), null);
                ClientInfo clientInfo = (ClientInfo) scope.a(null, Q30.a(ClientInfo.class), null);
                BluetoothConnectionParser bluetoothConnectionParser = (BluetoothConnectionParser) scope.a(null, Q30.a(BluetoothConnectionParser.class), null);
                DeviceAuthorizationService deviceAuthorizationService = (DeviceAuthorizationService) scope.a(null, Q30.a(DeviceAuthorizationService.class), null);
                TanStoreHolder tanStoreHolder = (TanStoreHolder) scope.a(null, Q30.a(TanStoreHolder.class), null);
                Analytics analytics = (Analytics) scope.a(null, Q30.a(Analytics.class), null);
                // The segment is checked for null before parsing; if parsing returns null,
                // checkNotNull throws and no action is built.
                Checks.checkParameter(str2, "lastPathSegment");
                // The parser resolved just above is used at construction time here, not passed on
                // to the result.
                BluetoothConnectionDetails details = bluetoothConnectionParser.parse(str2);
                Checks.checkNotNull(details);
                return new CasOnboardingSuccessAction(longValue, details, deviceAliasApi, cryptoCoordinator, clientInfo, deviceAuthorizationService, tanStoreHolder, analytics);
            }
            case 8: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                DeviceActivationService deviceActivationService = (DeviceActivationService) scope.a(null, Q30.a(DeviceActivationService.class), null);
                BankListUseCases bankListUseCases = (BankListUseCases) scope.a(null, Q30.a(BankListUseCases.class), null);
                ClientInfo clientInfo = (ClientInfo) scope.a(null, Q30.a(ClientInfo.class), null);
                Analytics analytics = (Analytics) scope.a(null, Q30.a(Analytics.class), null);
                return new DeviceListViewModel(deviceActivationService, bankListUseCases, clientInfo, analytics);
            }
            case 9: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, str);
                // Five positional parameters: a long at index 0 followed by four strings at
                // indices 1 to 4, passed through in the same order.
                long longValue = ((Number) parametersHolder.a(0, Q30.a(Long.class))).longValue();
                String str3 = (String) parametersHolder.a(1, Q30.a(String.class));
                String str4 = (String) parametersHolder.a(2, Q30.a(String.class));
                String str5 = (String) parametersHolder.a(3, Q30.a(String.class));
                String str6 = (String) parametersHolder.a(4, Q30.a(String.class));
                DeviceAliasApi deviceAliasApi = (DeviceAliasApi) scope.a(null, Q30.a(DeviceAliasApi.class), null);
                DeviceActivationService deviceActivationService = (DeviceActivationService) scope.a(null, Q30.a(DeviceActivationService.class), null);
                SoftFactService softFactService = (SoftFactService) scope.a(null, Q30.a(SoftFactService.class), null);
                ClientInfo clientInfo = (ClientInfo) scope.a(null, Q30.a(ClientInfo.class), null);
                DeviceAuthorizationService deviceAuthorizationService = (DeviceAuthorizationService) scope.a(null, Q30.a(DeviceAuthorizationService.class), null);
                TanStoreHolder tanStoreHolder = (TanStoreHolder) scope.a(null, Q30.a(TanStoreHolder.class), null);
                Analytics analytics = (Analytics) scope.a(null, Q30.a(Analytics.class), null);
                return new DeviceRenameViewModel(longValue, str3, str4, str5, str6, deviceAliasApi, deviceActivationService, softFactService, clientInfo, deviceAuthorizationService, tanStoreHolder, analytics);
            }
            case 10: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                TanRepository tanRepository = (TanRepository) scope.a(null, Q30.a(TanRepository.class), null);
                return new TanSessionHolder(tanRepository);
            }
            case 11: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                TanRepository tanRepository = (TanRepository) scope.a(null, Q30.a(TanRepository.class), null);
                BankHolder bankHolder = (BankHolder) scope.a(null, Q30.a(BankHolder.class), null);
                ClientInfo clientInfo = (ClientInfo) scope.a(null, Q30.a(ClientInfo.class), null);
                DeviceAuthorizationService deviceAuthorizationService = (DeviceAuthorizationService) scope.a(null, Q30.a(DeviceAuthorizationService.class), null);
                TanStoreHolder tanStoreHolder = (TanStoreHolder) scope.a(null, Q30.a(TanStoreHolder.class), null);
                Analytics analytics = (Analytics) scope.a(null, Q30.a(Analytics.class), null);
                return new AuthorizationViewModel(tanRepository, bankHolder, clientInfo, deviceAuthorizationService, tanStoreHolder, analytics);
            }
            case 12: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                Constants2 constants2 = (Constants2) scope.a(null, Q30.a(Constants2.class), null);
                BluetoothConnectionParser bluetoothConnectionParser = (BluetoothConnectionParser) scope.a(null, Q30.a(BluetoothConnectionParser.class), null);
                AuthGateway authGateway = (AuthGateway) scope.a(null, Q30.a(AuthGateway.class), null);
                return new BluetoothSetupViewModel(constants2, bluetoothConnectionParser, authGateway);
            }
            case 13: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, str);
                // Parameter 0 is a String; its value goes unchecked and is passed through as is.
                String str7 = (String) parametersHolder.a(0, Q30.a(String.class));
                TanRepository tanRepository = (TanRepository) scope.a(null, Q30.a(TanRepository.class), null);
                BankHolder bankHolder = (BankHolder) scope.a(null, Q30.a(BankHolder.class), null);
                ClientInfo clientInfo = (ClientInfo) scope.a(null, Q30.a(ClientInfo.class), null);
                DeviceActivationService deviceActivationService = (DeviceActivationService) scope.a(null, Q30.a(DeviceActivationService.class), null);
                SoftFactService softFactService = (SoftFactService) scope.a(null, Q30.a(SoftFactService.class), null);
                DeviceAuthorizationService deviceAuthorizationService = (DeviceAuthorizationService) scope.a(null, Q30.a(DeviceAuthorizationService.class), null);
                TanStoreHolder tanStoreHolder = (TanStoreHolder) scope.a(null, Q30.a(TanStoreHolder.class), null);
                Analytics analytics = (Analytics) scope.a(null, Q30.a(Analytics.class), null);
                return new AccountViewModel(str7, tanRepository, bankHolder, clientInfo, deviceActivationService, softFactService, deviceAuthorizationService, tanStoreHolder, analytics);
            }
            case 14: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, str);
                String str8 = (String) parametersHolder.a(0, Q30.a(String.class));
                TanRepository tanRepository = (TanRepository) scope.a(null, Q30.a(TanRepository.class), null);
                return new SimpleViewModel(str8, tanRepository);
            }
            case 15: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, str);
                long longValue = ((Number) parametersHolder.a(0, Q30.a(Long.class))).longValue();
                ClientBundle clientBundle = (ClientBundle) scope.a(null, Q30.a(ClientBundle.class), null);
                DeviceActivationService deviceActivationService = (DeviceActivationService) scope.a(null, Q30.a(DeviceActivationService.class), null);
                BankListUseCases bankListUseCases = (BankListUseCases) scope.a(null, Q30.a(BankListUseCases.class), null);
                ClientInfo clientInfo = (ClientInfo) scope.a(null, Q30.a(ClientInfo.class), null);
                Analytics analytics = (Analytics) scope.a(null, Q30.a(Analytics.class), null);
                return new ClientBundleViewModel(longValue, clientBundle, deviceActivationService, bankListUseCases, clientInfo, analytics);
            }
            case 16: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                ExchangeHandler exchangeHandler = (ExchangeHandler) scope.a(null, Q30.a(ExchangeHandler.class), null);
                BiometricCipherProvider biometricCipherProvider = (BiometricCipherProvider) scope.a(null, Q30.a(BiometricCipherProvider.class), null);
                ClientInfo clientInfo = (ClientInfo) scope.a(null, Q30.a(ClientInfo.class), null);
                ClientConfig2 clientConfig2 = (ClientConfig2) scope.a(null, Q30.a(ClientConfig2.class), null);
                return new SettingsViewModel(exchangeHandler, biometricCipherProvider, clientInfo, clientConfig2);
            }
            case 17: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                ExchangeHandler exchangeHandler = (ExchangeHandler) scope.a(null, Q30.a(ExchangeHandler.class), null);
                ClientInfo clientInfo = (ClientInfo) scope.a(null, Q30.a(ClientInfo.class), null);
                MessageApi messageApi = (MessageApi) scope.a(null, Q30.a(MessageApi.class), null);
                return new MessageViewModel(exchangeHandler, clientInfo, messageApi);
            }
            case 18: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                BiometricCipherProvider biometricCipherProvider = (BiometricCipherProvider) scope.a(null, Q30.a(BiometricCipherProvider.class), null);
                return new BiometricCheckViewModel(biometricCipherProvider);
            }
            case 19: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                CryptoKeys cryptoKeys = (CryptoKeys) scope.a(null, Q30.a(CryptoKeys.class), null);
                return new StateHolder(cryptoKeys);
            }
            case 20: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                ExchangeHandler exchangeHandler = (ExchangeHandler) scope.a(null, Q30.a(ExchangeHandler.class), null);
                return new ExchangeListViewModel(exchangeHandler);
            }
            case 21: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                BiometricCipherProvider biometricCipherProvider = (BiometricCipherProvider) scope.a(null, Q30.a(BiometricCipherProvider.class), null);
                return new BiometricToggleViewModel(biometricCipherProvider);
            }
            case 22: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                // Dependencies are resolved inline, left to right, in constructor order.
                return new PasswordStrengthChecker((CryptoKeys) scope.a(null, Q30.a(CryptoKeys.class), null), (AuthGateway) scope.a(null, Q30.a(AuthGateway.class), null));
            }
            case 23: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, str);
                // Unboxing a null Boolean here throws a NullPointerException.
                boolean booleanValue = (Boolean) parametersHolder.a(0, Q30.a(Boolean.class));
                TanPolicy tanPolicy = (TanPolicy) scope.a(null, Q30.a(TanPolicy.class), null);
                ErrorMapper errorMapper = (ErrorMapper) scope.a(null, Q30.a(ErrorMapper.class), null);
                return new IntroViewModel(booleanValue, tanPolicy, errorMapper);
            }
            case 24: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                CryptoKeys cryptoKeys = (CryptoKeys) scope.a(null, Q30.a(CryptoKeys.class), null);
                AuthGateway authGateway = (AuthGateway) scope.a(null, Q30.a(AuthGateway.class), null);
                BiometricCipherProvider biometricCipherProvider = (BiometricCipherProvider) scope.a(null, Q30.a(BiometricCipherProvider.class), null);
                return new ConfirmPasswordFragment2(cryptoKeys, authGateway, biometricCipherProvider, (ClientInfo) scope.a(null, Q30.a(ClientInfo.class), null), (Analytics) scope.a(null, Q30.a(Analytics.class), null));
            }
            case 25: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                CryptoKeys cryptoKeys = (CryptoKeys) scope.a(null, Q30.a(CryptoKeys.class), null);
                AuthGateway authGateway = (AuthGateway) scope.a(null, Q30.a(AuthGateway.class), null);
                BiometricCipherProvider biometricCipherProvider = (BiometricCipherProvider) scope.a(null, Q30.a(BiometricCipherProvider.class), null);
                return new ViewModelState(cryptoKeys, authGateway, biometricCipherProvider, (ClientInfo) scope.a(null, Q30.a(ClientInfo.class), null), (Analytics) scope.a(null, Q30.a(Analytics.class), null));
            }
            case 26: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                BiometricCipherProvider biometricCipherProvider = (BiometricCipherProvider) scope.a(null, Q30.a(BiometricCipherProvider.class), null);
                return new BiometricStateViewModel(biometricCipherProvider);
            }
            case 27: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                AccountRepository accountRepository = (AccountRepository) scope.a(null, Q30.a(AccountRepository.class), null);
                return new AccountListViewModel(accountRepository);
            }
            case 28: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                ExchangeHandler exchangeHandler = (ExchangeHandler) scope.a(null, Q30.a(ExchangeHandler.class), null);
                return new ExchangeDetailViewModel(exchangeHandler);
            }
            // Catches every index not listed above, not only 29.
            default: {
                g80 scope = (g80) obj;
                iY parametersHolder = (iY) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                CryptoUtil cryptoUtil = (CryptoUtil) scope.a(null, Q30.a(CryptoUtil.class), null);
                DeviceInfo deviceInfo = (DeviceInfo) scope.a(null, Q30.a(DeviceInfo.class), null);
                DeviceIdentity deviceIdentity = (DeviceIdentity) scope.a(null, Q30.a(DeviceIdentity.class), null);
                BluetoothConnectionParser bluetoothConnectionParser = (BluetoothConnectionParser) scope.a(null, Q30.a(BluetoothConnectionParser.class), null);
                Constants2 constants2 = (Constants2) scope.a(null, Q30.a(Constants2.class), null);
                AccountRepository accountRepository = (AccountRepository) scope.a(null, Q30.a(AccountRepository.class), null);
                Analytics analytics = (Analytics) scope.a(null, Q30.a(Analytics.class), null);
                return new ClientSessionInfo(cryptoUtil, deviceInfo, deviceIdentity, bluetoothConnectionParser, constants2, accountRepository, analytics);
            }
        }
    }
}
