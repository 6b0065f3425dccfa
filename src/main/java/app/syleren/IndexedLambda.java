/*
 * A single CoroutineFunction whose combine builds one object chosen by the id fixed at
 * construction, so one class serves as thirty factory branches. Each call casts its first argument
 * to ExtraProps, the scope it pulls dependencies from with get(null, class ref, qualifier), and
 * casts its second to ContentHolder, which is only null-checked. Ids 0 to 28 each select a named
 * case, and any other id falls to the default branch. Several branches build types that other
 * branches look up, such as SyleRenMessages, CredentialStore, KeyMaterial and BankListUseCases, so
 * the branches together form one dependency graph read through the scope.
 */
package app.syleren;

import android.app.Application;
import android.content.Context;

import guard.StringLookup;

import com.jaldavik.mobile.android.syleren.domain.model.BluetoothConnectionDetails;

import java.util.ArrayList;
import java.util.List;

public final class IndexedLambda implements CoroutineFunction {
    /**
     * Selects the branch of combine and never changes, so an instance always builds the same type.
     * For example, 7 builds a PasswordViewModel, while 29 or -1 reaches the default branch and
     * builds a ChallengeMap.
     */
    public final int id;

    public IndexedLambda(int i) {
        this.id = i;
    }

    /**
     * Each branch casts before it null-checks. A wrong argument type fails with ClassCastException
     * before the check runs, while a null passes the cast and reaches the check.
     */
    @Override
    public final Object combine(Object obj, Object obj2) {
        // Evaluated on every call, though only cases 14 and 15 read it.
        List initialState = EmptyList.INSTANCE;
        // This is the label passed with the first-argument null check in the singleton-style
        // branches; the view-model branches pass "$this$viewModel" instead.
        String str = "$this$single";
        // Looked up on every call whichever branch runs; only cases 25 and 26 use it as their
        // first-argument label.
        String paramName = StringLookup.get(1594);
        // Every branch ends in a return, so no case falls through to the next.
        switch (this.id) {
            case 0:
                ExtraProps viewModel = (ExtraProps) obj;
                ContentHolder someArgs = (ContentHolder) obj2;

                Checks.checkParamNotNull(viewModel, "$this$viewModel");
                Checks.checkParamNotNull(someArgs, "it");
                // This is the only view-model branch that resolves nothing from the scope; once
                // checked, both arguments go unused.
                return new WebViewHolder();

            case 1:
                ExtraProps viewModel2 = (ExtraProps) obj;

                ContentHolder it = (ContentHolder) obj2;
                Checks.checkParamNotNull(viewModel2, "$this$viewModel");
                Checks.checkParamNotNull(it, "it");
                // Each get resolves by class ref with null qualifiers, and the result is cast to
                // the expected type, so a binding of another type fails here with
                // ClassCastException. BluetoothConnectionRecord is the type case 18 constructs.
                BluetoothConnectionRecord bluetoothConnectionRecord = (BluetoothConnectionRecord) viewModel2.get(null, ClassRefs.forClass(BluetoothConnectionRecord.class), null);
                BluetoothConnectionParser bluetoothConnectionParser = (BluetoothConnectionParser) viewModel2.get(null, ClassRefs.forClass(BluetoothConnectionParser.class), null);

                return new ConnectionHandler(bluetoothConnectionRecord, bluetoothConnectionParser);

            case 2:
                ExtraProps viewModel3 = (ExtraProps) obj;

                ContentHolder it2 = (ContentHolder) obj2;
                Checks.checkParamNotNull(viewModel3, "$this$viewModel");
                Checks.checkParamNotNull(it2, "it");
                BluetoothConnectionRecord bluetoothConnectionRecord2 = (BluetoothConnectionRecord) viewModel3.get(null, ClassRefs.forClass(BluetoothConnectionRecord.class), null);
                // BankListUseCases is the type case 26 constructs, and SyleRenMessages, resolved
                // below, is the one case 8 constructs.
                BankListUseCases bankListUseCases = (BankListUseCases) viewModel3.get(null, ClassRefs.forClass(BankListUseCases.class), null);
                DeviceActivationService deviceActivationService = (DeviceActivationService) viewModel3.get(null, ClassRefs.forClass(DeviceActivationService.class), null);
                ClientInfo clientInfo = (ClientInfo) viewModel3.get(null, ClassRefs.forClass(ClientInfo.class), null);
                SyleRenMessages syleRenMessages = (SyleRenMessages) viewModel3.get(null, ClassRefs.forClass(SyleRenMessages.class), null);
                return new SessionScope(bluetoothConnectionRecord2, bankListUseCases, deviceActivationService, clientInfo, syleRenMessages);

            case 3:
                ExtraProps viewModel4 = (ExtraProps) obj;

                ContentHolder it3 = (ContentHolder) obj2;
                Checks.checkParamNotNull(viewModel4, "$this$viewModel");
                Checks.checkParamNotNull(it3, "it");
                ExchangeHandler exchangeHandler = (ExchangeHandler) viewModel4.get(null, ClassRefs.forClass(ExchangeHandler.class), null);
                // The controller gets only the ExchangeHandler from the scope.
                return new BluetoothController(exchangeHandler);

            case 4:
                ExtraProps viewModel5 = (ExtraProps) obj;

                ContentHolder it4 = (ContentHolder) obj2;
                Checks.checkParamNotNull(viewModel5, "$this$viewModel");
                Checks.checkParamNotNull(it4, "it");
                BluetoothConnectionRecord record = (BluetoothConnectionRecord) viewModel5.get(null, ClassRefs.forClass(BluetoothConnectionRecord.class), null);
                DeviceAliasApi deviceAliasApi = (DeviceAliasApi) viewModel5.get(null, ClassRefs.forClass(DeviceAliasApi.class), null);
                // The Bluetooth key requests run through the coordinator over the Bluetooth client.
                CryptoCoordinator bluetoothClient = (CryptoCoordinator) viewModel5.get(null, ClassRefs.forClass(CryptoCoordinator.class), null);
                ClientInfo clientInfo2 = (ClientInfo) viewModel5.get(null, ClassRefs.forClass(ClientInfo.class), null);
                DeviceAuthorizationService deviceAuthorizationService = (DeviceAuthorizationService) viewModel5.get(null, ClassRefs.forClass(DeviceAuthorizationService.class), null);
                TanStoreHolder tanStoreHolder = (TanStoreHolder) viewModel5.get(null, ClassRefs.forClass(TanStoreHolder.class), null);
                SyleRenMessages syleRenMessages2 = (SyleRenMessages) viewModel5.get(null, ClassRefs.forClass(SyleRenMessages.class), null);
                // AuthorizationController needs the timestamp and details already stored on the
                // record. If either is still null, the check throws and no view model is built.
                Long timestamp = record.timestamp;
                Checks.checkNotNull(timestamp);
                BluetoothConnectionDetails details = record.details;
                Checks.checkNotNull(details);
                // The two values read from the record come first in the argument list, followed by
                // the six resolved services in the order they were fetched.
                return new AuthorizationController(timestamp, details, deviceAliasApi, bluetoothClient, clientInfo2, deviceAuthorizationService, tanStoreHolder, syleRenMessages2);

            case 5:
                ExtraProps single = (ExtraProps) obj;

                ContentHolder it5 = (ContentHolder) obj2;
                Checks.checkParamNotNull(single, str);
                Checks.checkParamNotNull(it5, "it");

                // The Application is the one the Android context module defines.
                Application application = (Application) single.get(null, ClassRefs.forClass(Application.class), null);
                // CryptoUtil is resolved the same way; the TanPolicy built from these two is the
                // type case 17 resolves.
                CryptoUtil cryptoUtil = (CryptoUtil) single.get(null, ClassRefs.forClass(CryptoUtil.class), null);

                return new TanPolicy(application, cryptoUtil);

            case 6:
                ExtraProps single2 = (ExtraProps) obj;

                ContentHolder it6 = (ContentHolder) obj2;
                Checks.checkParamNotNull(single2, str);
                Checks.checkParamNotNull(it6, "it");
                Application application2 = (Application) single2.get(null, ClassRefs.forClass(Application.class), null);
                CryptoUtil cryptoUtil2 = (CryptoUtil) single2.get(null, ClassRefs.forClass(CryptoUtil.class), null);
                ExchangeHandler exchangeHandler2 = (ExchangeHandler) single2.get(null, ClassRefs.forClass(ExchangeHandler.class), null);
                // The CredentialStore built here is the type case 7 resolves into its
                // exchangeStore local.
                return new CredentialStore(application2, cryptoUtil2, exchangeHandler2);

            case 7:
                ExtraProps viewModel6 = (ExtraProps) obj;

                ContentHolder it7 = (ContentHolder) obj2;
                Checks.checkParamNotNull(viewModel6, "$this$viewModel");
                Checks.checkParamNotNull(it7, "it");
                AuthGateway authGateway = (AuthGateway) viewModel6.get(null, ClassRefs.forClass(AuthGateway.class), null);
                CredentialStore exchangeStore = (CredentialStore) viewModel6.get(null, ClassRefs.forClass(CredentialStore.class), null);
                ExchangeHandler exchangeHandler3 = (ExchangeHandler) viewModel6.get(null, ClassRefs.forClass(ExchangeHandler.class), null);
                ClientInfo clientInfo3 = (ClientInfo) viewModel6.get(null, ClassRefs.forClass(ClientInfo.class), null);
                LegacyStorageCleaner legacyStorageCleaner = (LegacyStorageCleaner) viewModel6.get(null, ClassRefs.forClass(LegacyStorageCleaner.class), null);
                KeyMaterial keyMaterial = (KeyMaterial) viewModel6.get(null, ClassRefs.forClass(KeyMaterial.class), null);
                SfcHandler sfcHandler = (SfcHandler) viewModel6.get(null, ClassRefs.forClass(SfcHandler.class), null);
                SyleRenMessages syleRenMessages5 = (SyleRenMessages) viewModel6.get(null, ClassRefs.forClass(SyleRenMessages.class), null);
                // Resolves eight dependencies, among them KeyMaterial, the type case 12
                // constructs, and CredentialStore, the type case 6 constructs.
                return new PasswordViewModel(authGateway, exchangeStore, exchangeHandler3, clientInfo3, legacyStorageCleaner, keyMaterial, sfcHandler, syleRenMessages5);

            case 8:
                ExtraProps single3 = (ExtraProps) obj;

                ContentHolder it8 = (ContentHolder) obj2;
                Checks.checkParamNotNull(single3, str);
                Checks.checkParamNotNull(it8, "it");

                Application application3 = (Application) single3.get(null, ClassRefs.forClass(Application.class), null);

                // SyleRenMessages needs only the Application; cases 2, 4, 7, 17 and 20 resolve
                // this type.
                return new SyleRenMessages(application3);

            case 9:
                ExtraProps single4 = (ExtraProps) obj;

                ContentHolder it9 = (ContentHolder) obj2;
                Checks.checkParamNotNull(single4, str);
                Checks.checkParamNotNull(it9, "it");
                Application application4 = (Application) single4.get(null, ClassRefs.forClass(Application.class), null);
                ClientConfig2 clientConfig2 = (ClientConfig2) single4.get(null, ClassRefs.forClass(ClientConfig2.class), null);
                // The ServiceConnector gets the Application plus the same ClientConfig2 type that
                // cases 10, 23, 24 and 28 also resolve.
                return new ServiceConnector(application4, clientConfig2);

            case 10:
                ExtraProps single5 = (ExtraProps) obj;

                ContentHolder it10 = (ContentHolder) obj2;
                Checks.checkParamNotNull(single5, str);
                Checks.checkParamNotNull(it10, "it");


                RequestBuilder2 requestBuilder2 = (RequestBuilder2) single5.get(null, ClassRefs.forClass(RequestBuilder2.class), null);
                ClientConfig2 clientConfig2b = (ClientConfig2) single5.get(null, ClassRefs.forClass(ClientConfig2.class), null);
                ClientInfo clientInfo3b = (ClientInfo) single5.get(null, ClassRefs.forClass(ClientInfo.class), null);
                // All three dependencies come from the scope with null qualifiers.
                return new ScanDispatcherConfig(requestBuilder2, clientConfig2b, clientInfo3b);

            case 11:
                ExtraProps single6 = (ExtraProps) obj;

                ContentHolder it11 = (ContentHolder) obj2;
                Checks.checkParamNotNull(single6, str);
                Checks.checkParamNotNull(it11, "it");

                DeviceActivationService deviceActivationService2 = (DeviceActivationService) single6.get(null, ClassRefs.forClass(DeviceActivationService.class), null);

                // The monitor wraps the DeviceActivationService, which cases 2, 17, 19 and 20 also
                // resolve.
                return new ActivationMonitor(deviceActivationService2);

            case 12:
                ExtraProps single7 = (ExtraProps) obj;

                ContentHolder it12 = (ContentHolder) obj2;
                Checks.checkParamNotNull(single7, str);
                Checks.checkParamNotNull(it12, "it");
                // KeyMaterial needs nothing from the scope; case 7 resolves this type.
                return new KeyMaterial();

            case 13:
                ExtraProps single8 = (ExtraProps) obj;

                ContentHolder it13 = (ContentHolder) obj2;
                Checks.checkParamNotNull(single8, str);
                Checks.checkParamNotNull(it13, "it");

                AccountRepository accountRepository = new AccountRepository();
                // Each repository built here gets its own empty list of soft-fact answers (clear()
                // empties it in place), so two instances never share cached entries.
                accountRepository.transactions = new ArrayList();
                return accountRepository;

            case 14:
                ExtraProps single9 = (ExtraProps) obj;

                ContentHolder it14 = (ContentHolder) obj2;
                Checks.checkParamNotNull(single9, str);
                Checks.checkParamNotNull(it14, "it");
                CacheState cacheState = new CacheState();
                // entries starts as the shared empty list, the same object case 15 uses.
                // pending starts as a fresh empty list per instance.
                cacheState.entries = initialState;
                cacheState.pending = new ArrayList();
                return cacheState;

            case 15:
                ExtraProps single10 = (ExtraProps) obj;

                ContentHolder it15 = (ContentHolder) obj2;
                Checks.checkParamNotNull(single10, str);
                Checks.checkParamNotNull(it15, "it");
                PendingItems pendingItems = new PendingItems();
                // Unlike CacheState's pending list, items gets no per-instance list: it holds
                // initialState, the same object case 14 assigns to entries.
                pendingItems.items = initialState;
                return pendingItems;

            case 16:
                ExtraProps single11 = (ExtraProps) obj;

                ContentHolder it16 = (ContentHolder) obj2;
                Checks.checkParamNotNull(single11, str);
                Checks.checkParamNotNull(it16, "it");
                // CryptoKeys is built with no dependencies, like cases 12 and 18.
                return new CryptoKeys();

            case 17:
                ExtraProps viewModel7 = (ExtraProps) obj;

                ContentHolder it17 = (ContentHolder) obj2;
                Checks.checkParamNotNull(viewModel7, "$this$viewModel");
                Checks.checkParamNotNull(it17, "it");
                OrderService orderService = (OrderService) viewModel7.get(null, ClassRefs.forClass(OrderService.class), null);
                DeviceActivationService deviceActivationService3 = (DeviceActivationService) viewModel7.get(null, ClassRefs.forClass(DeviceActivationService.class), null);
                DeviceAuthorizationService deviceAuthorizationService2 = (DeviceAuthorizationService) viewModel7.get(null, ClassRefs.forClass(DeviceAuthorizationService.class), null);
                ExchangeHandler exchangeHandler4 = (ExchangeHandler) viewModel7.get(null, ClassRefs.forClass(ExchangeHandler.class), null);
                SoftFactService softFactService = (SoftFactService) viewModel7.get(null, ClassRefs.forClass(SoftFactService.class), null);
                ClientInfo clientInfo4 = (ClientInfo) viewModel7.get(null, ClassRefs.forClass(ClientInfo.class), null);
                TanStoreHolder tanStoreHolder2 = (TanStoreHolder) viewModel7.get(null, ClassRefs.forClass(TanStoreHolder.class), null);
                TanPolicy tanPolicy = (TanPolicy) viewModel7.get(null, ClassRefs.forClass(TanPolicy.class), null);
                SyleRenMessages syleRenMessages3 = (SyleRenMessages) viewModel7.get(null, ClassRefs.forClass(SyleRenMessages.class), null);
                // Resolves nine dependencies, the most of any branch, including TanPolicy from
                // case 5 and SyleRenMessages from case 8.
                return new AccountViewModel(orderService, deviceActivationService3, deviceAuthorizationService2, exchangeHandler4, softFactService, clientInfo4, tanStoreHolder2, tanPolicy, syleRenMessages3);

            case 18:
                ExtraProps single12 = (ExtraProps) obj;

                ContentHolder it18 = (ContentHolder) obj2;
                Checks.checkParamNotNull(single12, str);
                Checks.checkParamNotNull(it18, "it");
                // A fresh, argument-free BluetoothConnectionRecord; cases 1, 2 and 4 resolve this
                // type.
                return new BluetoothConnectionRecord();

            case 19:
                ExtraProps viewModel8 = (ExtraProps) obj;

                ContentHolder it19 = (ContentHolder) obj2;
                Checks.checkParamNotNull(viewModel8, "$this$viewModel");
                Checks.checkParamNotNull(it19, "it");
                SoftFactService softFactService2 = (SoftFactService) viewModel8.get(null, ClassRefs.forClass(SoftFactService.class), null);
                BankListUseCases bankListUseCases2 = (BankListUseCases) viewModel8.get(null, ClassRefs.forClass(BankListUseCases.class), null);
                DeviceActivationService deviceActivationService4 = (DeviceActivationService) viewModel8.get(null, ClassRefs.forClass(DeviceActivationService.class), null);
                ClientInfo clientInfo5 = (ClientInfo) viewModel8.get(null, ClassRefs.forClass(ClientInfo.class), null);
                // The view model takes SoftFactService, BankListUseCases, DeviceActivationService
                // and ClientInfo, in that order.
                return new BankSearchViewModel(softFactService2, bankListUseCases2, deviceActivationService4, clientInfo5);

            case 20:
                ExtraProps viewModel9 = (ExtraProps) obj;

                ContentHolder it20 = (ContentHolder) obj2;
                Checks.checkParamNotNull(viewModel9, "$this$viewModel");
                Checks.checkParamNotNull(it20, "it");
                OrderService orderService2 = (OrderService) viewModel9.get(null, ClassRefs.forClass(OrderService.class), null);
                BankListUseCases bankListUseCases3 = (BankListUseCases) viewModel9.get(null, ClassRefs.forClass(BankListUseCases.class), null);
                DeviceActivationService deviceActivationService5 = (DeviceActivationService) viewModel9.get(null, ClassRefs.forClass(DeviceActivationService.class), null);
                ClientInfo clientInfo6 = (ClientInfo) viewModel9.get(null, ClassRefs.forClass(ClientInfo.class), null);
                SyleRenMessages syleRenMessages4 = (SyleRenMessages) viewModel9.get(null, ClassRefs.forClass(SyleRenMessages.class), null);
                // Same shape as case 2 but with OrderService in place of
                // BluetoothConnectionRecord, in first position.
                return new ProcessingSession(orderService2, bankListUseCases3, deviceActivationService5, clientInfo6, syleRenMessages4);

            case 21:
                ExtraProps $this$single = (ExtraProps) obj;

                ContentHolder it21 = (ContentHolder) obj2;
                ModuleDsl sfcModule = ModuleHolder.module;
                Checks.checkParamNotNull($this$single, str);
                Checks.checkParamNotNull(it21, "it");
                Marker8 markerState = (Marker8) $this$single.get(null, ClassRefs.forClass(Marker8.class), null);
                // The same Marker8 instance goes to both the pin update handler and PinState, so
                // both work on one object.
                CertificatePinInterceptor certificatePinInterceptor = new CertificatePinInterceptor(new PinUpdateHandlerImpl(markerState, 0));
                CryptoUtil cryptoUtil3 = (CryptoUtil) $this$single.get(null, ClassRefs.forClass(CryptoUtil.class), null);

                PinState pinState = new PinState(markerState, cryptoUtil3);
                // The list holds a single interceptor; case 27 builds the same coordinator type
                // with an EncryptingInterceptor added.
                List<Mapper> interceptors = ListFactory.listOf(certificatePinInterceptor);
                return new PinCoordinator(pinState, interceptors);

            case 22:
                ExtraProps $this$single2 = (ExtraProps) obj;

                ContentHolder it22 = (ContentHolder) obj2;
                ModuleDsl sfcModule2 = ModuleHolder.module;
                Checks.checkParamNotNull($this$single2, str);
                Checks.checkParamNotNull(it22, "it");

                Context context = (Context) $this$single2.get(null, ClassRefs.forClass(Context.class), null);
                // Context is resolved by class like the other dependencies; the SfcService built
                // here is the type cases 24 and 25 resolve.
                return new SfcService(context);

            case 23:
                ExtraProps $this$single3 = (ExtraProps) obj;

                ContentHolder it23 = (ContentHolder) obj2;
                ModuleDsl sfcModule3 = ModuleHolder.module;
                Checks.checkParamNotNull($this$single3, str);
                Checks.checkParamNotNull(it23, "it");

                // The qualifier picks the HttpClient binding registered under this name; case 28
                // asks for another name, "SFM_HTTP_SERVICE", so the two branches can receive
                // different clients.
                NamedQualifier namedQualifier = new NamedQualifier("SFC_HTTP_SERVICE");
                HttpClient httpClient = (HttpClient) $this$single3.get(null, ClassRefs.forClass(HttpClient.class), namedQualifier);
                ClientConfig2 clientConfig2c = (ClientConfig2) $this$single3.get(null, ClassRefs.forClass(ClientConfig2.class), null);
                CryptoUtil cryptoUtil4 = (CryptoUtil) $this$single3.get(null, ClassRefs.forClass(CryptoUtil.class), null);
                return new BankListFetcher(httpClient, clientConfig2c, cryptoUtil4);

            case 24:
                ExtraProps $this$single4 = (ExtraProps) obj;

                ContentHolder it24 = (ContentHolder) obj2;
                ModuleDsl sfcModule4 = ModuleHolder.module;
                Checks.checkParamNotNull($this$single4, str);
                Checks.checkParamNotNull(it24, "it");

                ClientConfig2 clientConfig2d = (ClientConfig2) $this$single4.get(null, ClassRefs.forClass(ClientConfig2.class), null);
                KeyStorage keyStorage = (KeyStorage) $this$single4.get(null, ClassRefs.forClass(KeyStorage.class), null);
                SfcService sfcService = (SfcService) $this$single4.get(null, ClassRefs.forClass(SfcService.class), null);

                // Takes ClientConfig2, KeyStorage and the SfcService type that case 22 constructs.
                return new BankRepositoryImpl(clientConfig2d, keyStorage, sfcService);

            case 25:
                ExtraProps $this$single5 = (ExtraProps) obj;

                ContentHolder it25 = (ContentHolder) obj2;
                ModuleDsl sfcModule5 = ModuleHolder.module;
                // Cases 25 and 26 label their first-argument check with paramName rather than str.
                Checks.checkParamNotNull($this$single5, paramName);
                Checks.checkParamNotNull(it25, "it");
                SfcService sfcService2 = (SfcService) $this$single5.get(null, ClassRefs.forClass(SfcService.class), null);
                SfcRepository sfcRepository = (SfcRepository) $this$single5.get(null, ClassRefs.forClass(SfcRepository.class), null);
                BankRepository sfcStore = (BankRepository) $this$single5.get(null, ClassRefs.forClass(BankRepository.class), null);
                ExchangeHandler exchangeHandler5 = (ExchangeHandler) $this$single5.get(null, ClassRefs.forClass(ExchangeHandler.class), null);
                // Both BankRepository lookups, here and in case 26, resolve by the interface type
                // with a null qualifier.
                return new SfcCoordinator(sfcService2, sfcRepository, sfcStore, exchangeHandler5);

            case 26:
                ExtraProps $this$single6 = (ExtraProps) obj;

                ContentHolder it26 = (ContentHolder) obj2;
                ModuleDsl sfcModule6 = ModuleHolder.module;
                Checks.checkParamNotNull($this$single6, paramName);
                Checks.checkParamNotNull(it26, "it");
                BankRepository sfcStore2 = (BankRepository) $this$single6.get(null, ClassRefs.forClass(BankRepository.class), null);
                Marker2 sfcProvider = (Marker2) $this$single6.get(null, ClassRefs.forClass(Marker2.class), null);
                // The BankListUseCases built here is the type cases 2, 19 and 20 resolve.
                return new BankListUseCases(sfcStore2, sfcProvider);

            case 27:
                ExtraProps $this$single7 = (ExtraProps) obj;

                ContentHolder it27 = (ContentHolder) obj2;
                ModuleDsl sfmModule = ModuleHolderB.module;
                Checks.checkParamNotNull($this$single7, str);
                Checks.checkParamNotNull(it27, "it");
                Marker8 markerState2 = (Marker8) $this$single7.get(null, ClassRefs.forClass(Marker8.class), null);
                // The handler gets 1 here, where case 21 passes 0, over the same kind of Marker8
                // lookup.
                CertificatePinInterceptor certificatePinInterceptor2 = new CertificatePinInterceptor(new PinUpdateHandlerImpl(markerState2, 1));

                CryptoUtil cryptoUtil5 = (CryptoUtil) $this$single7.get(null, ClassRefs.forClass(CryptoUtil.class), null);

                PinState pinState2 = new PinState(markerState2, cryptoUtil5);

                CryptoUtil cryptoUtil6 = (CryptoUtil) $this$single7.get(null, ClassRefs.forClass(CryptoUtil.class), null);

                // In list order the pin interceptor comes first, then an EncryptingInterceptor
                // built with the CryptoUtil resolved just above.
                List<Mapper> interceptors2 = ListFactory.listOf(certificatePinInterceptor2, new EncryptingInterceptor(cryptoUtil6));
                return new PinCoordinator(pinState2, interceptors2);

            case 28:
                ExtraProps $this$single8 = (ExtraProps) obj;

                ContentHolder it28 = (ContentHolder) obj2;
                ModuleDsl sfmModule2 = ModuleHolderB.module;
                Checks.checkParamNotNull($this$single8, str);
                Checks.checkParamNotNull(it28, "it");
                NamedQualifier namedQualifier2 = new NamedQualifier("SFM_HTTP_SERVICE");
                // The HttpClient is resolved under its own name, not the one case 23 uses, and is
                // paired with ClientConfig2.
                HttpClient httpClient2 = (HttpClient) $this$single8.get(null, ClassRefs.forClass(HttpClient.class), namedQualifier2);
                ClientConfig2 clientConfig2e = (ClientConfig2) $this$single8.get(null, ClassRefs.forClass(ClientConfig2.class), null);
                return new SfmRemoteService(httpClient2, clientConfig2e);

            default:
                // Reached for every id outside 0 to 28, so an out-of-range id still returns a
                // ChallengeMap rather than failing.
                ExtraProps $this$single9 = (ExtraProps) obj;

                ContentHolder it29 = (ContentHolder) obj2;
                ModuleDsl sfmModule3 = ModuleHolderB.module;
                Checks.checkParamNotNull($this$single9, str);
                Checks.checkParamNotNull(it29, "it");
                RemoteService api = (RemoteService) $this$single9.get(null, ClassRefs.forClass(RemoteService.class), null);
                // The ChallengeMap wraps the RemoteService resolved from the scope.
                return new ChallengeMap(api);
        }
    }
}
