/*
 * Builds objects from a dependency scope: the index given at construction picks one of thirty
 * branches in combine, and each branch returns a new instance of a different class. combine casts
 * its first argument to ExtraProps and its second to ContentHolder. Each branch checks both
 * arguments and resolves every collaborator with scope.get, keyed by a class reference. It then
 * reads any caller-supplied values with elementAt, by position and expected type, and passes
 * everything to the constructor. The factory keeps no state beyond the index, so one instance can
 * be called repeatedly and yields a fresh object each time.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.BluetoothConnectionDetails;

public final class ViewModelFactory implements CoroutineFunction {
    /**
     * Values 0 to 28 have explicit cases; any other value, negatives included, builds
     * ClientSessionInfo.
     */
    public final int switching_field;

    public ViewModelFactory(int i) {
        this.switching_field = i;
    }

    /**
     * The result is typed Object, so callers cast it to the class their index builds. For example,
     * an instance made with 16 returns a SettingsViewModel and one made with 0 returns a
     * PersistenceFacade.
     */
    @Override
    public final Object combine(Object obj, Object obj2) {
        // Looked up on every call, but used only by the branches that read positional parameters,
        // as the label for the holder check. Branches without parameters label that check "it".
        String str = StringTable.StringLookup.get(36);
        switch (this.switching_field) {
            case 0: {
                // Both casts run before any check, so arguments of the wrong type fail with
                // ClassCastException even for a valid index. The same pair of casts opens every
                // branch below.
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                // Case 0 is the only branch whose receiver check uses "$this$single"; all the
                // others use "$this$viewModel".
                Checks.checkParameter(scope, "$this$single");
                Checks.checkParameter(parametersHolder, "it");
                // Every get in this class passes null as its first and third arguments; only the
                // class reference varies.
                SyleRenStore syleRenStore = (SyleRenStore) scope.get(null, ClassRefs.of(SyleRenStore.class), null);
                ConnectionStore connectionStore = (ConnectionStore) scope.get(null, ClassRefs.of(ConnectionStore.class), null);
                RequestBuilder2 requestBuilder2 = (RequestBuilder2) scope.get(null, ClassRefs.of(RequestBuilder2.class), null);
                SyleRenConnectionDao syleRenConnectionDao = (SyleRenConnectionDao) scope.get(null, ClassRefs.of(SyleRenConnectionDao.class), null);
                // Case 0 reads no parameters and hands its four resolved dependencies to
                // PersistenceFacade in the order they were fetched.
                return new PersistenceFacade(syleRenStore, connectionStore, requestBuilder2, syleRenConnectionDao);
            }
            // Case 1 takes no parameters and passes five resolved collaborators to TanViewModel,
            // ActivationApi first and SfcHandler last.
            case 1: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                ActivationApi activationApi = (ActivationApi) scope.get(null, ClassRefs.of(ActivationApi.class), null);
                ClientInfo clientInfo = (ClientInfo) scope.get(null, ClassRefs.of(ClientInfo.class), null);
                SyleRenMessages settingsStore = (SyleRenMessages) scope.get(null, ClassRefs.of(SyleRenMessages.class), null);
                LegacyStorageCleaner errorMapper = (LegacyStorageCleaner) scope.get(null, ClassRefs.of(LegacyStorageCleaner.class), null);
                SfcHandler sfcHandler = (SfcHandler) scope.get(null, ClassRefs.of(SfcHandler.class), null);
                return new TanViewModel(activationApi, clientInfo, settingsStore, errorMapper, sfcHandler);
            }
            // Case 2 expects a String[] at position 0; the array is passed unchanged as the first
            // constructor argument.
            case 2: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, str);
                // elementAt is given the expected class along with the position, here the array
                // type String[].
                String[] strArr = (String[]) parametersHolder.elementAt(0, ClassRefs.of(String[].class));
                OrderService orderService = (OrderService) scope.get(null, ClassRefs.of(OrderService.class), null);
                BankListUseCases bankListUseCases = (BankListUseCases) scope.get(null, ClassRefs.of(BankListUseCases.class), null);
                ClientInfo clientInfo = (ClientInfo) scope.get(null, ClassRefs.of(ClientInfo.class), null);
                SyleRenMessages analytics = (SyleRenMessages) scope.get(null, ClassRefs.of(SyleRenMessages.class), null);
                // The connection details view model (the screen's accounts by their ids); it loads
                // on kotlinx's IO dispatcher.
                return new ConnectionDetailsViewModel(strArr, orderService, bankListUseCases, kotlinx.coroutines.Dispatchers.getIO(), clientInfo, analytics);
            }
            // Case 3 expects a Long at position 0, followed into StateViewModel by eleven resolved
            // collaborators.
            case 3: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, str);
                // The value is cast to Number and unboxed with longValue, so a null parameter
                // throws NullPointerException before any dependency is resolved. The same pattern
                // reads the Long in cases 4, 5, 6, 7, 9 and 15.
                long longValue = ((Number) parametersHolder.elementAt(0, ClassRefs.of(Long.class))).longValue();
                CacheState tanRepository = (CacheState) scope.get(null, ClassRefs.of(CacheState.class), null);
                DeviceActivationService deviceActivationService = (DeviceActivationService) scope.get(null, ClassRefs.of(DeviceActivationService.class), null);
                BankHolder bankHolder = (BankHolder) scope.get(null, ClassRefs.of(BankHolder.class), null);
                ReactivationApi reactivationApi = (ReactivationApi) scope.get(null, ClassRefs.of(ReactivationApi.class), null);
                BiometricCipherProvider biometricCipherProvider = (BiometricCipherProvider) scope.get(null, ClassRefs.of(BiometricCipherProvider.class), null);
                BankListUseCases bankListUseCases = (BankListUseCases) scope.get(null, ClassRefs.of(BankListUseCases.class), null);
                ExchangeHandler exchangeHandler = (ExchangeHandler) scope.get(null, ClassRefs.of(ExchangeHandler.class), null);
                SoftFactService softFactService = (SoftFactService) scope.get(null, ClassRefs.of(SoftFactService.class), null);
                ClientConfig2 clientConfig2 = (ClientConfig2) scope.get(null, ClassRefs.of(ClientConfig2.class), null);
                ClientInfo clientInfo = (ClientInfo) scope.get(null, ClassRefs.of(ClientInfo.class), null);
                SyleRenMessages analytics = (SyleRenMessages) scope.get(null, ClassRefs.of(SyleRenMessages.class), null);
                return new StateViewModel(longValue, tanRepository, deviceActivationService, bankHolder, reactivationApi, biometricCipherProvider, bankListUseCases, exchangeHandler, softFactService, clientConfig2, clientInfo, analytics);
            }
            // Case 4 needs only the Long at position 0 and an ExchangeHandler.
            case 4: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, str);
                long longValue = ((Number) parametersHolder.elementAt(0, ClassRefs.of(Long.class))).longValue();
                ExchangeHandler exchangeHandler = (ExchangeHandler) scope.get(null, ClassRefs.of(ExchangeHandler.class), null);
                return new BluetoothOnboardingController(longValue, exchangeHandler);
            }
            // Case 5 reads the same Long at position 0 as case 4, and only that value reaches the
            // constructor.
            case 5: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, str);
                long longValue = ((Number) parametersHolder.elementAt(0, ClassRefs.of(Long.class))).longValue();
                ExchangeHandler exchangeHandler = (ExchangeHandler) scope.get(null, ClassRefs.of(ExchangeHandler.class), null);
                // The camera permission step of the CAS device onboarding for the connection
                // (the first commit registered this body as the CAS camera's model).
                return new CameraViewModel(longValue);
            }
            // Case 6 pairs the Long at position 0 with a BluetoothConnectionParser.
            case 6: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, str);
                long longValue = ((Number) parametersHolder.elementAt(0, ClassRefs.of(Long.class))).longValue();
                BluetoothConnectionParser bluetoothConnectionParser = (BluetoothConnectionParser) scope.get(null, ClassRefs.of(BluetoothConnectionParser.class), null);
                return new CasQrScanViewModel(longValue, bluetoothConnectionParser);
            }
            // Case 7 expects a Long at position 0 and a String at position 1. The string is parsed
            // into BluetoothConnectionDetails, and only the parsed details, not the raw string,
            // reach CasOnboardingSuccessAction.
            case 7: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, str);
                long longValue = ((Number) parametersHolder.elementAt(0, ClassRefs.of(Long.class))).longValue();
                // Position 1 is read before any collaborator is resolved, so a holder with only
                // one element fails here.
                String str2 = (String) parametersHolder.elementAt(1, ClassRefs.of(String.class));
                DeviceAliasApi deviceAliasApi = (DeviceAliasApi) scope.get(null, ClassRefs.of(DeviceAliasApi.class), null);
                CryptoCoordinator cryptoCoordinator = (CryptoCoordinator) scope.get(null, ClassRefs.of(CryptoCoordinator.class), null);
                ClientInfo clientInfo = (ClientInfo) scope.get(null, ClassRefs.of(ClientInfo.class), null);
                BluetoothConnectionParser bluetoothConnectionParser = (BluetoothConnectionParser) scope.get(null, ClassRefs.of(BluetoothConnectionParser.class), null);
                DeviceAuthorizationService deviceAuthorizationService = (DeviceAuthorizationService) scope.get(null, ClassRefs.of(DeviceAuthorizationService.class), null);
                TanStoreHolder tanStoreHolder = (TanStoreHolder) scope.get(null, ClassRefs.of(TanStoreHolder.class), null);
                SyleRenMessages analytics = (SyleRenMessages) scope.get(null, ClassRefs.of(SyleRenMessages.class), null);
                // The string is checked only after all seven collaborators have been resolved, so
                // a missing value is reported after those lookups.
                Checks.checkParameter(str2, "lastPathSegment");
                BluetoothConnectionDetails details = bluetoothConnectionParser.parse(str2);
                // The parse result is checked here, before construction, so the constructor only
                // ever receives the value parse returned after that check.
                Checks.checkNotNull(details);
                return new CasOnboardingSuccessAction(longValue, details, deviceAliasApi, cryptoCoordinator, clientInfo, deviceAuthorizationService, tanStoreHolder, analytics);
            }
            // Case 8 takes no parameters and builds ActionHistoryViewModel from four
            // collaborators.
            case 8: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                DeviceActivationService deviceActivationService = (DeviceActivationService) scope.get(null, ClassRefs.of(DeviceActivationService.class), null);
                BankListUseCases bankListUseCases = (BankListUseCases) scope.get(null, ClassRefs.of(BankListUseCases.class), null);
                ClientInfo clientInfo = (ClientInfo) scope.get(null, ClassRefs.of(ClientInfo.class), null);
                SyleRenMessages analytics = (SyleRenMessages) scope.get(null, ClassRefs.of(SyleRenMessages.class), null);
                return new ActionHistoryViewModel(deviceActivationService, bankListUseCases, clientInfo, analytics);
            }
            // Case 9 reads five parameters in order: a Long at 0, then Strings at 1 to 4. For a
            // holder (42L, "a", "b", "c", "d") the constructor gets 42, "a", "b", "c", "d" in that
            // order, followed by seven collaborators. Swapping two strings in the caller silently
            // swaps them here too, since all four share one type.
            case 9: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, str);
                long longValue = ((Number) parametersHolder.elementAt(0, ClassRefs.of(Long.class))).longValue();
                String str3 = (String) parametersHolder.elementAt(1, ClassRefs.of(String.class));
                String str4 = (String) parametersHolder.elementAt(2, ClassRefs.of(String.class));
                String str5 = (String) parametersHolder.elementAt(3, ClassRefs.of(String.class));
                String str6 = (String) parametersHolder.elementAt(4, ClassRefs.of(String.class));
                DeviceAliasApi deviceAliasApi = (DeviceAliasApi) scope.get(null, ClassRefs.of(DeviceAliasApi.class), null);
                DeviceActivationService deviceActivationService = (DeviceActivationService) scope.get(null, ClassRefs.of(DeviceActivationService.class), null);
                SoftFactService softFactService = (SoftFactService) scope.get(null, ClassRefs.of(SoftFactService.class), null);
                ClientInfo clientInfo = (ClientInfo) scope.get(null, ClassRefs.of(ClientInfo.class), null);
                DeviceAuthorizationService deviceAuthorizationService = (DeviceAuthorizationService) scope.get(null, ClassRefs.of(DeviceAuthorizationService.class), null);
                TanStoreHolder tanStoreHolder = (TanStoreHolder) scope.get(null, ClassRefs.of(TanStoreHolder.class), null);
                SyleRenMessages analytics = (SyleRenMessages) scope.get(null, ClassRefs.of(SyleRenMessages.class), null);
                return new DeviceRenameViewModel(longValue, str3, str4, str5, str6, deviceAliasApi, deviceActivationService, softFactService, clientInfo, deviceAuthorizationService, tanStoreHolder, analytics);
            }
            // Case 10 takes no parameters and wraps only the resolved CacheState.
            case 10: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                CacheState tanRepository = (CacheState) scope.get(null, ClassRefs.of(CacheState.class), null);
                return new TanSessionHolder(tanRepository);
            }
            // Case 11 takes no parameters and passes six collaborators, CacheState first, to
            // CasGroupCreationDevicesViewModel.
            case 11: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                CacheState tanRepository = (CacheState) scope.get(null, ClassRefs.of(CacheState.class), null);
                BankHolder bankHolder = (BankHolder) scope.get(null, ClassRefs.of(BankHolder.class), null);
                ClientInfo clientInfo = (ClientInfo) scope.get(null, ClassRefs.of(ClientInfo.class), null);
                DeviceAuthorizationService deviceAuthorizationService = (DeviceAuthorizationService) scope.get(null, ClassRefs.of(DeviceAuthorizationService.class), null);
                TanStoreHolder tanStoreHolder = (TanStoreHolder) scope.get(null, ClassRefs.of(TanStoreHolder.class), null);
                SyleRenMessages analytics = (SyleRenMessages) scope.get(null, ClassRefs.of(SyleRenMessages.class), null);
                return new CasGroupCreationDevicesViewModel(tanRepository, bankHolder, clientInfo, deviceAuthorizationService, tanStoreHolder, analytics);
            }
            // Case 12 takes no parameters. The same BluetoothConnectionParser type is also
            // resolved by cases 6 and 7 and by the default branch.
            case 12: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                Constants2 constants2 = (Constants2) scope.get(null, ClassRefs.of(Constants2.class), null);
                BluetoothConnectionParser bluetoothConnectionParser = (BluetoothConnectionParser) scope.get(null, ClassRefs.of(BluetoothConnectionParser.class), null);
                AuthGateway authGateway = (AuthGateway) scope.get(null, ClassRefs.of(AuthGateway.class), null);
                return new BluetoothSetupViewModel(constants2, bluetoothConnectionParser, authGateway);
            }
            // Case 13 expects a String at position 0, which leads the eight collaborators into
            // DeviceGroupPresenter.
            case 13: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, str);
                String str7 = (String) parametersHolder.elementAt(0, ClassRefs.of(String.class));
                CacheState tanRepository = (CacheState) scope.get(null, ClassRefs.of(CacheState.class), null);
                BankHolder bankHolder = (BankHolder) scope.get(null, ClassRefs.of(BankHolder.class), null);
                ClientInfo clientInfo = (ClientInfo) scope.get(null, ClassRefs.of(ClientInfo.class), null);
                DeviceActivationService deviceActivationService = (DeviceActivationService) scope.get(null, ClassRefs.of(DeviceActivationService.class), null);
                SoftFactService softFactService = (SoftFactService) scope.get(null, ClassRefs.of(SoftFactService.class), null);
                DeviceAuthorizationService deviceAuthorizationService = (DeviceAuthorizationService) scope.get(null, ClassRefs.of(DeviceAuthorizationService.class), null);
                TanStoreHolder tanStoreHolder = (TanStoreHolder) scope.get(null, ClassRefs.of(TanStoreHolder.class), null);
                SyleRenMessages analytics = (SyleRenMessages) scope.get(null, ClassRefs.of(SyleRenMessages.class), null);
                return new DeviceGroupPresenter(str7, tanRepository, bankHolder, clientInfo, deviceActivationService, softFactService, deviceAuthorizationService, tanStoreHolder, analytics);
            }
            // Case 14 reads a single String at position 0, as case 13 does, but pairs it only with
            // the CacheState.
            case 14: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, str);
                String str8 = (String) parametersHolder.elementAt(0, ClassRefs.of(String.class));
                CacheState tanRepository = (CacheState) scope.get(null, ClassRefs.of(CacheState.class), null);
                return new DeviceGroupState(str8, tanRepository);
            }
            // Case 15 expects a Long at position 0 and adds five collaborators, ClientBundle
            // first.
            case 15: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, str);
                long longValue = ((Number) parametersHolder.elementAt(0, ClassRefs.of(Long.class))).longValue();
                ClientBundle clientBundle = (ClientBundle) scope.get(null, ClassRefs.of(ClientBundle.class), null);
                DeviceActivationService deviceActivationService = (DeviceActivationService) scope.get(null, ClassRefs.of(DeviceActivationService.class), null);
                BankListUseCases bankListUseCases = (BankListUseCases) scope.get(null, ClassRefs.of(BankListUseCases.class), null);
                ClientInfo clientInfo = (ClientInfo) scope.get(null, ClassRefs.of(ClientInfo.class), null);
                SyleRenMessages analytics = (SyleRenMessages) scope.get(null, ClassRefs.of(SyleRenMessages.class), null);
                // The action history of one connection, with the CAS client to page on.
                return new ActionHistoryDetailsViewModel(longValue, clientBundle, deviceActivationService, bankListUseCases, clientInfo, analytics);
            }
            // Case 16 takes no parameters; four collaborators, ExchangeHandler first, go to
            // SettingsViewModel.
            case 16: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                ExchangeHandler exchangeHandler = (ExchangeHandler) scope.get(null, ClassRefs.of(ExchangeHandler.class), null);
                BiometricCipherProvider biometricCipherProvider = (BiometricCipherProvider) scope.get(null, ClassRefs.of(BiometricCipherProvider.class), null);
                ClientInfo clientInfo = (ClientInfo) scope.get(null, ClassRefs.of(ClientInfo.class), null);
                ClientConfig2 clientConfig2 = (ClientConfig2) scope.get(null, ClassRefs.of(ClientConfig2.class), null);
                return new SettingsViewModel(exchangeHandler, biometricCipherProvider, clientInfo, clientConfig2);
            }
            // Case 17 takes no parameters; ExchangeHandler, ClientInfo and MessageApi go to
            // TransactionViewModel in that order.
            case 17: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                ExchangeHandler exchangeHandler = (ExchangeHandler) scope.get(null, ClassRefs.of(ExchangeHandler.class), null);
                ClientInfo clientInfo = (ClientInfo) scope.get(null, ClassRefs.of(ClientInfo.class), null);
                MessageApi messageApi = (MessageApi) scope.get(null, ClassRefs.of(MessageApi.class), null);
                return new TransactionViewModel(exchangeHandler, clientInfo, messageApi);
            }
            // Cases 18, 21 and 26 each build their object from a BiometricCipherProvider alone.
            case 18: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                BiometricCipherProvider biometricCipherProvider = (BiometricCipherProvider) scope.get(null, ClassRefs.of(BiometricCipherProvider.class), null);
                return new PasswordIntroViewModel(biometricCipherProvider);
            }
            // Case 19 takes no parameters and wraps the resolved CryptoKeys.
            case 19: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                CryptoKeys cryptoKeys = (CryptoKeys) scope.get(null, ClassRefs.of(CryptoKeys.class), null);
                return new StateHolder(cryptoKeys);
            }
            // Cases 20 and 28 each wrap the resolved ExchangeHandler, in ExchangeListViewModel and
            // ExchangeDetailViewModel respectively.
            case 20: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                ExchangeHandler exchangeHandler = (ExchangeHandler) scope.get(null, ClassRefs.of(ExchangeHandler.class), null);
                return new ExchangeListViewModel(exchangeHandler);
            }
            case 21: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                BiometricCipherProvider biometricCipherProvider = (BiometricCipherProvider) scope.get(null, ClassRefs.of(BiometricCipherProvider.class), null);
                return new BiometricToggleViewModel(biometricCipherProvider);
            }
            // Case 22 resolves CryptoKeys and then AuthGateway inside the argument list, matching
            // the constructor's order.
            case 22: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                return new PasswordStrengthChecker((CryptoKeys) scope.get(null, ClassRefs.of(CryptoKeys.class), null), (AuthGateway) scope.get(null, ClassRefs.of(AuthGateway.class), null));
            }
            // Case 23 expects a Boolean at position 0.
            case 23: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, str);
                // Unboxing into boolean throws NullPointerException if that parameter is null,
                // before TanPolicy is resolved.
                boolean booleanValue = (Boolean) parametersHolder.elementAt(0, ClassRefs.of(Boolean.class));
                TanPolicy tanPolicy = (TanPolicy) scope.get(null, ClassRefs.of(TanPolicy.class), null);
                SyleRenMessages errorMapper = (SyleRenMessages) scope.get(null, ClassRefs.of(SyleRenMessages.class), null);
                return new IntroViewModel(booleanValue, tanPolicy, errorMapper);
            }
            // Cases 24 and 25 resolve the same five collaborators in the same order and differ
            // only in the class constructed.
            case 24: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                CryptoKeys cryptoKeys = (CryptoKeys) scope.get(null, ClassRefs.of(CryptoKeys.class), null);
                AuthGateway authGateway = (AuthGateway) scope.get(null, ClassRefs.of(AuthGateway.class), null);
                BiometricCipherProvider biometricCipherProvider = (BiometricCipherProvider) scope.get(null, ClassRefs.of(BiometricCipherProvider.class), null);
                // ClientInfo and SyleRenMessages are resolved inline in the argument list, after
                // BiometricCipherProvider; case 25 does the same.
                return new ConfirmPasswordViewModel(cryptoKeys, authGateway, biometricCipherProvider, (ClientInfo) scope.get(null, ClassRefs.of(ClientInfo.class), null), (SyleRenMessages) scope.get(null, ClassRefs.of(SyleRenMessages.class), null));
            }
            case 25: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                CryptoKeys cryptoKeys = (CryptoKeys) scope.get(null, ClassRefs.of(CryptoKeys.class), null);
                AuthGateway authGateway = (AuthGateway) scope.get(null, ClassRefs.of(AuthGateway.class), null);
                BiometricCipherProvider biometricCipherProvider = (BiometricCipherProvider) scope.get(null, ClassRefs.of(BiometricCipherProvider.class), null);
                return new ViewModelState(cryptoKeys, authGateway, biometricCipherProvider, (ClientInfo) scope.get(null, ClassRefs.of(ClientInfo.class), null), (SyleRenMessages) scope.get(null, ClassRefs.of(SyleRenMessages.class), null));
            }
            case 26: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                BiometricCipherProvider biometricCipherProvider = (BiometricCipherProvider) scope.get(null, ClassRefs.of(BiometricCipherProvider.class), null);
                return new PasswordSuccessViewModel(biometricCipherProvider);
            }
            // Case 27 takes no parameters and wraps the resolved AccountRepository.
            case 27: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                AccountRepository accountRepository = (AccountRepository) scope.get(null, ClassRefs.of(AccountRepository.class), null);
                return new AccountListViewModel(accountRepository);
            }
            case 28: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                ExchangeHandler exchangeHandler = (ExchangeHandler) scope.get(null, ClassRefs.of(ExchangeHandler.class), null);
                return new ExchangeDetailViewModel(exchangeHandler);
            }
            // The default covers every index outside 0 to 28. It builds ClientSessionInfo from
            // seven collaborators and reads no parameters.
            default: {
                ExtraProps scope = (ExtraProps) obj;
                ContentHolder parametersHolder = (ContentHolder) obj2;
                Checks.checkParameter(scope, "$this$viewModel");
                Checks.checkParameter(parametersHolder, "it");
                CryptoUtil cryptoUtil = (CryptoUtil) scope.get(null, ClassRefs.of(CryptoUtil.class), null);
                DeviceInfo deviceInfo = (DeviceInfo) scope.get(null, ClassRefs.of(DeviceInfo.class), null);
                BluetoothManager2 deviceIdentity = (BluetoothManager2) scope.get(null, ClassRefs.of(BluetoothManager2.class), null);
                BluetoothConnectionParser bluetoothConnectionParser = (BluetoothConnectionParser) scope.get(null, ClassRefs.of(BluetoothConnectionParser.class), null);
                Constants2 constants2 = (Constants2) scope.get(null, ClassRefs.of(Constants2.class), null);
                AccountRepository accountRepository = (AccountRepository) scope.get(null, ClassRefs.of(AccountRepository.class), null);
                SyleRenMessages analytics = (SyleRenMessages) scope.get(null, ClassRefs.of(SyleRenMessages.class), null);
                return new ClientSessionInfo(cryptoUtil, deviceInfo, deviceIdentity, bluetoothConnectionParser, constants2, accountRepository, analytics);
            }
        }
    }
}
