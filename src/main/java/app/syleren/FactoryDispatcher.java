/*
 * Builds one object per call to combine, chosen by the kind fixed at construction. Each branch
 * casts its two arguments to an ExtraProps scope and a ContentHolder, checks both with
 * Checks.checkNotNullParameter, asks the scope for each dependency by its Kotlin class, and passes
 * the results to a constructor. Dependencies are resolved one at a time in the order they are
 * written, so a failing lookup stops the build before any later lookup runs. Every branch returns
 * a newly constructed object, and kind is the only state.
 */
package app.syleren;

import android.app.Application;

public final class FactoryDispatcher implements CoroutineFunction {
    /**
     * Selects the branch in combine and is never reassigned, so one dispatcher always builds the
     * same type. Values 0 to 28 each have their own branch, and any other value builds a
     * SyleRenStore.
     */
    public final int kind;

    public FactoryDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Both arguments are cast before they are checked, so an argument of the wrong type fails with
     * ClassCastException before any null check. The result is typed as Object, so a caller casts
     * it to the type its kind builds.
     */
    @Override
    public final Object combine(Object object, Object object2) {
        // This name is passed to the null check in cases 0, 11, 18 to 28 and default; cases 1 to
        // 10 and 12 to 17 pass the literal "$this$factory" instead.
        String parameterName = StringTable.StringLookup.lookup(3045);
        switch (this.kind) {
            case 0: {
                ExtraProps instanceScope = (ExtraProps) object;
                ContentHolder parametersHolder = (ContentHolder) object2;
                // In every branch the two checks come before the first lookup in the scope.
                Checks.checkNotNullParameter(instanceScope, parameterName);
                Checks.checkNotNullParameter(parametersHolder, "it");
                // Resolves AuthGateway and wraps it in a TimeoutServiceImpl; the result of get is
                // cast, so a binding of another type throws ClassCastException here.
                return new TimeoutServiceImpl((AuthGateway) instanceScope.get(null, ClassRefs.kotlinClass(AuthGateway.class), null));
            }
            case 1: {
                ExtraProps instanceScope2 = (ExtraProps) object;
                ContentHolder parametersHolder2 = (ContentHolder) object2;
                Checks.checkNotNullParameter(instanceScope2, "$this$factory");
                Checks.checkNotNullParameter(parametersHolder2, "it");
                // OrderService takes eleven dependencies. The first eight are fetched into locals
                // in this order, and the last three, MarkerInterface4, ClockOffset and
                // ActivationService, are fetched inside the argument list, where Java's
                // left-to-right evaluation keeps them in the same order.
                Object gatewayApi = instanceScope2.get(null, ClassRefs.kotlinClass(GatewayApi.class), null);
                Object cryptoUtil = instanceScope2.get(null, ClassRefs.kotlinClass(CryptoUtil.class), null);
                Object connectionDao = instanceScope2.get(null, ClassRefs.kotlinClass(SyleRenConnectionDao.class), null);
                Object requestBuilder = instanceScope2.get(null, ClassRefs.kotlinClass(RequestBuilder2.class), null);
                Object keyStorage = instanceScope2.get(null, ClassRefs.kotlinClass(KeyStorage.class), null);
                Object marker = instanceScope2.get(null, ClassRefs.kotlinClass(Marker2.class), null);
                Object clientConfig = instanceScope2.get(null, ClassRefs.kotlinClass(ClientConfig2.class), null);
                Object casApi = instanceScope2.get(null, ClassRefs.kotlinClass(CasApi.class), null);
                return new OrderService((GatewayApi) gatewayApi, (CryptoUtil) cryptoUtil, (SyleRenConnectionDao) connectionDao, (RequestBuilder2) requestBuilder, (KeyStorage) keyStorage, (Marker2) marker, (ClientConfig2) clientConfig, (CasApi) casApi, (MarkerInterface4) instanceScope2.get(null, ClassRefs.kotlinClass(MarkerInterface4.class), null), (ClockOffset) instanceScope2.get(null, ClassRefs.kotlinClass(ClockOffset.class), null), (ActivationService) instanceScope2.get(null, ClassRefs.kotlinClass(ActivationService.class), null));
            }
            case 2: {
                ExtraProps instanceScope3 = (ExtraProps) object;
                ContentHolder parametersHolder3 = (ContentHolder) object2;
                Checks.checkNotNullParameter(instanceScope3, "$this$factory");
                Checks.checkNotNullParameter(parametersHolder3, "it");
                // ExchangeHandler takes KeyStorage and then RequestBuilder2, resolved in that
                // order.
                return new ExchangeHandler((KeyStorage) instanceScope3.get(null, ClassRefs.kotlinClass(KeyStorage.class), null), (RequestBuilder2) instanceScope3.get(null, ClassRefs.kotlinClass(RequestBuilder2.class), null));
            }
            case 3: {
                ExtraProps instanceScope4 = (ExtraProps) object;
                ContentHolder parametersHolder4 = (ContentHolder) object2;
                Checks.checkNotNullParameter(instanceScope4, "$this$factory");
                Checks.checkNotNullParameter(parametersHolder4, "it");
                // MessageApi depends only on ClientConfig2.
                return new MessageApi((ClientConfig2) instanceScope4.get(null, ClassRefs.kotlinClass(ClientConfig2.class), null));
            }
            case 4: {
                ExtraProps instanceScope5 = (ExtraProps) object;
                ContentHolder parametersHolder5 = (ContentHolder) object2;
                Checks.checkNotNullParameter(instanceScope5, "$this$factory");
                Checks.checkNotNullParameter(parametersHolder5, "it");
                // The start's legacy-database step works on the database locator the start module
                // registers; the login's connection step on the database module's persistence.
                Object gatewayClient = instanceScope5.get(null, ClassRefs.kotlinClass(DatabaseLocator.class), null);
                // ActivationApi receives the DatabaseLocator held in the local gatewayClient, then
                // a PersistenceFacade resolved here, in that order.
                return new ActivationApi((DatabaseLocator) gatewayClient, (PersistenceFacade) instanceScope5.get(null, ClassRefs.kotlinClass(PersistenceFacade.class), null));
            }
            case 5: {
                ExtraProps instanceScope6 = (ExtraProps) object;
                ContentHolder parametersHolder6 = (ContentHolder) object2;
                Checks.checkNotNullParameter(instanceScope6, "$this$factory");
                Checks.checkNotNullParameter(parametersHolder6, "it");
                // No dependencies are needed: after the checks a new ConstantsHolder2 is returned
                // and the scope is never queried.
                return new ConstantsHolder2();
            }
            case 6: {
                ExtraProps instanceScope7 = (ExtraProps) object;
                ContentHolder parametersHolder7 = (ContentHolder) object2;
                Checks.checkNotNullParameter(instanceScope7, "$this$factory");
                Checks.checkNotNullParameter(parametersHolder7, "it");
                // Same shape as case 5, building a MessageRepository without querying the scope.
                return new MessageRepository();
            }
            case 7: {
                ExtraProps instanceScope8 = (ExtraProps) object;
                ContentHolder parametersHolder8 = (ContentHolder) object2;
                Checks.checkNotNullParameter(instanceScope8, "$this$factory");
                Checks.checkNotNullParameter(parametersHolder8, "it");
                // TanGateway receives AccountRepository2, Marker2 and ActivationService, in that
                // order.
                Object accountRepository = instanceScope8.get(null, ClassRefs.kotlinClass(AccountRepository2.class), null);
                Object marker = instanceScope8.get(null, ClassRefs.kotlinClass(Marker2.class), null);
                return new TanGateway((AccountRepository2) accountRepository, (Marker2) marker, (ActivationService) instanceScope8.get(null, ClassRefs.kotlinClass(ActivationService.class), null));
            }
            case 8: {
                ExtraProps instanceScope9 = (ExtraProps) object;
                ContentHolder parametersHolder9 = (ContentHolder) object2;
                Checks.checkNotNullParameter(instanceScope9, "$this$factory");
                Checks.checkNotNullParameter(parametersHolder9, "it");
                // SessionBundle takes CasApi, KeyStorage and MarkerInterface4. Cases 12, 13, 15
                // and 16 resolve the same three classes in the same order for their own types.
                Object casApi = instanceScope9.get(null, ClassRefs.kotlinClass(CasApi.class), null);
                Object keyStorage = instanceScope9.get(null, ClassRefs.kotlinClass(KeyStorage.class), null);
                return new SessionBundle((CasApi) casApi, (KeyStorage) keyStorage, (MarkerInterface4) instanceScope9.get(null, ClassRefs.kotlinClass(MarkerInterface4.class), null));
            }
            case 9: {
                ExtraProps instanceScope10 = (ExtraProps) object;
                ContentHolder parametersHolder10 = (ContentHolder) object2;
                Checks.checkNotNullParameter(instanceScope10, "$this$factory");
                Checks.checkNotNullParameter(parametersHolder10, "it");
                // DeviceActivationService takes eight dependencies. Marker4 and Marker2 are
                // separate classes with separate lookups, and Marker4 is resolved first, matching
                // the constructor's parameter order.
                Object casApi = instanceScope10.get(null, ClassRefs.kotlinClass(CasApi.class), null);
                Object keyStorage = instanceScope10.get(null, ClassRefs.kotlinClass(KeyStorage.class), null);
                Object marker4 = instanceScope10.get(null, ClassRefs.kotlinClass(Marker4.class), null);
                Object marker2 = instanceScope10.get(null, ClassRefs.kotlinClass(Marker2.class), null);
                Object authorizationDao = instanceScope10.get(null, ClassRefs.kotlinClass(CasAuthorizationDao.class), null);
                Object softFactService = instanceScope10.get(null, ClassRefs.kotlinClass(SoftFactService.class), null);
                return new DeviceActivationService((CasApi) casApi, (KeyStorage) keyStorage, (Marker4) marker4, (Marker2) marker2, (CasAuthorizationDao) authorizationDao, (SoftFactService) softFactService, (MarkerInterface4) instanceScope10.get(null, ClassRefs.kotlinClass(MarkerInterface4.class), null), (ActivationService) instanceScope10.get(null, ClassRefs.kotlinClass(ActivationService.class), null));
            }
            case 10: {
                ExtraProps instanceScope11 = (ExtraProps) object;
                ContentHolder parametersHolder11 = (ContentHolder) object2;
                Checks.checkNotNullParameter(instanceScope11, "$this$factory");
                Checks.checkNotNullParameter(parametersHolder11, "it");
                // All seven dependencies of DeviceAuthorizationService are resolved inline, in
                // argument order: CasApi, CasAuthorizationDao, KeyStorage, RequestBuilder2,
                // Marker4, ClockOffset and MarkerInterface4.
                return new DeviceAuthorizationService((CasApi) instanceScope11.get(null, ClassRefs.kotlinClass(CasApi.class), null), (CasAuthorizationDao) instanceScope11.get(null, ClassRefs.kotlinClass(CasAuthorizationDao.class), null), (KeyStorage) instanceScope11.get(null, ClassRefs.kotlinClass(KeyStorage.class), null), (RequestBuilder2) instanceScope11.get(null, ClassRefs.kotlinClass(RequestBuilder2.class), null), (Marker4) instanceScope11.get(null, ClassRefs.kotlinClass(Marker4.class), null), (ClockOffset) instanceScope11.get(null, ClassRefs.kotlinClass(ClockOffset.class), null), (MarkerInterface4) instanceScope11.get(null, ClassRefs.kotlinClass(MarkerInterface4.class), null));
            }
            case 11: {
                ExtraProps instanceScope12 = (ExtraProps) object;
                ContentHolder parametersHolder12 = (ContentHolder) object2;
                Checks.checkNotNullParameter(instanceScope12, parameterName);
                Checks.checkNotNullParameter(parametersHolder12, "it");
                // ClientStore needs no dependencies; unlike cases 5 and 6, this branch passes the
                // looked-up parameter name to the scope check.
                return new ClientStore();
            }
            case 12: {
                ExtraProps instanceScope13 = (ExtraProps) object;
                ContentHolder parametersHolder13 = (ContentHolder) object2;
                Checks.checkNotNullParameter(instanceScope13, "$this$factory");
                Checks.checkNotNullParameter(parametersHolder13, "it");
                Object casApi = instanceScope13.get(null, ClassRefs.kotlinClass(CasApi.class), null);
                Object keyStorage = instanceScope13.get(null, ClassRefs.kotlinClass(KeyStorage.class), null);
                // ReactivationApi takes the CasApi, KeyStorage and MarkerInterface4 trio, as in
                // case 8.
                return new ReactivationApi((CasApi) casApi, (KeyStorage) keyStorage, (MarkerInterface4) instanceScope13.get(null, ClassRefs.kotlinClass(MarkerInterface4.class), null));
            }
            case 13: {
                ExtraProps instanceScope14 = (ExtraProps) object;
                ContentHolder parametersHolder14 = (ContentHolder) object2;
                Checks.checkNotNullParameter(instanceScope14, "$this$factory");
                Checks.checkNotNullParameter(parametersHolder14, "it");
                Object casApi = instanceScope14.get(null, ClassRefs.kotlinClass(CasApi.class), null);
                Object keyStorage = instanceScope14.get(null, ClassRefs.kotlinClass(KeyStorage.class), null);
                // ClientBundle takes the same CasApi, KeyStorage and MarkerInterface4 trio, in the
                // same order.
                return new ClientBundle((CasApi) casApi, (KeyStorage) keyStorage, (MarkerInterface4) instanceScope14.get(null, ClassRefs.kotlinClass(MarkerInterface4.class), null));
            }
            case 14: {
                ExtraProps instanceScope15 = (ExtraProps) object;
                ContentHolder parametersHolder15 = (ContentHolder) object2;
                Checks.checkNotNullParameter(instanceScope15, "$this$factory");
                Checks.checkNotNullParameter(parametersHolder15, "it");
                Object casApi = instanceScope15.get(null, ClassRefs.kotlinClass(CasApi.class), null);
                Object markerInterface = instanceScope15.get(null, ClassRefs.kotlinClass(MarkerInterface4.class), null);
                // DeviceResetApi uses ActivationService in place of KeyStorage: CasApi, then
                // MarkerInterface4, then ActivationService.
                return new DeviceResetApi((CasApi) casApi, (MarkerInterface4) markerInterface, (ActivationService) instanceScope15.get(null, ClassRefs.kotlinClass(ActivationService.class), null));
            }
            case 15: {
                ExtraProps instanceScope16 = (ExtraProps) object;
                ContentHolder parametersHolder16 = (ContentHolder) object2;
                Checks.checkNotNullParameter(instanceScope16, "$this$factory");
                Checks.checkNotNullParameter(parametersHolder16, "it");
                Object casApi = instanceScope16.get(null, ClassRefs.kotlinClass(CasApi.class), null);
                Object keyStorage = instanceScope16.get(null, ClassRefs.kotlinClass(KeyStorage.class), null);
                // BankHolder takes the CasApi, KeyStorage and MarkerInterface4 trio.
                return new BankHolder((CasApi) casApi, (KeyStorage) keyStorage, (MarkerInterface4) instanceScope16.get(null, ClassRefs.kotlinClass(MarkerInterface4.class), null));
            }
            case 16: {
                ExtraProps instanceScope17 = (ExtraProps) object;
                ContentHolder parametersHolder17 = (ContentHolder) object2;
                Checks.checkNotNullParameter(instanceScope17, "$this$factory");
                Checks.checkNotNullParameter(parametersHolder17, "it");
                Object casApi = instanceScope17.get(null, ClassRefs.kotlinClass(CasApi.class), null);
                Object keyStorage = instanceScope17.get(null, ClassRefs.kotlinClass(KeyStorage.class), null);
                // DeviceAliasApi takes the CasApi, KeyStorage and MarkerInterface4 trio.
                return new DeviceAliasApi((CasApi) casApi, (KeyStorage) keyStorage, (MarkerInterface4) instanceScope17.get(null, ClassRefs.kotlinClass(MarkerInterface4.class), null));
            }
            case 17: {
                ExtraProps instanceScope18 = (ExtraProps) object;
                ContentHolder parametersHolder18 = (ContentHolder) object2;
                Checks.checkNotNullParameter(instanceScope18, "$this$factory");
                Checks.checkNotNullParameter(parametersHolder18, "it");
                // MigrationManager takes six dependencies. Its fourth argument is the Constants2
                // binding, held in the local migrationSource, and MarkerInterface4 is resolved
                // last, inside the argument list.
                Object connectionDao = instanceScope18.get(null, ClassRefs.kotlinClass(SyleRenConnectionDao.class), null);
                Object keyStorage = instanceScope18.get(null, ClassRefs.kotlinClass(KeyStorage.class), null);
                Object marker4 = instanceScope18.get(null, ClassRefs.kotlinClass(Marker4.class), null);
                Object migrationSource = instanceScope18.get(null, ClassRefs.kotlinClass(Constants2.class), null);
                Object casApi = instanceScope18.get(null, ClassRefs.kotlinClass(CasApi.class), null);
                return new MigrationManager((SyleRenConnectionDao) connectionDao, (KeyStorage) keyStorage, (Marker4) marker4, (Constants2) migrationSource, (CasApi) casApi, (MarkerInterface4) instanceScope18.get(null, ClassRefs.kotlinClass(MarkerInterface4.class), null));
            }
            case 18: {
                ExtraProps instanceScope19 = (ExtraProps) object;
                ContentHolder parametersHolder19 = (ContentHolder) object2;
                Checks.checkNotNullParameter(instanceScope19, parameterName);
                Checks.checkNotNullParameter(parametersHolder19, "it");
                // LoggingService needs no dependencies.
                return new LoggingService();
            }
            case 19: {
                ExtraProps instanceScope20 = (ExtraProps) object;
                ContentHolder parametersHolder20 = (ContentHolder) object2;
                Checks.checkNotNullParameter(instanceScope20, parameterName);
                Checks.checkNotNullParameter(parametersHolder20, "it");
                // QrCodeParser needs no dependencies.
                return new QrCodeParser();
            }
            case 20: {
                ExtraProps instanceScope21 = (ExtraProps) object;
                ContentHolder parametersHolder21 = (ContentHolder) object2;
                Checks.checkNotNullParameter(instanceScope21, parameterName);
                Checks.checkNotNullParameter(parametersHolder21, "it");
                // BluetoothConnectionParser takes only ClientConfig2.
                return new BluetoothConnectionParser((ClientConfig2) instanceScope21.get(null, ClassRefs.kotlinClass(ClientConfig2.class), null));
            }
            case 21: {
                ExtraProps instanceScope22 = (ExtraProps) object;
                ContentHolder parametersHolder22 = (ContentHolder) object2;
                Checks.checkNotNullParameter(instanceScope22, parameterName);
                Checks.checkNotNullParameter(parametersHolder22, "it");
                // DatabaseService takes ClientConfig2 and then CryptoUtil.
                return new DatabaseService((ClientConfig2) instanceScope22.get(null, ClassRefs.kotlinClass(ClientConfig2.class), null), (CryptoUtil) instanceScope22.get(null, ClassRefs.kotlinClass(CryptoUtil.class), null));
            }
            case 22: {
                ExtraProps instanceScope23 = (ExtraProps) object;
                ContentHolder parametersHolder23 = (ContentHolder) object2;
                Checks.checkNotNullParameter(instanceScope23, parameterName);
                Checks.checkNotNullParameter(parametersHolder23, "it");
                // BarcodeFormatMapper takes CryptoUtil and then KeyStorage.
                return new BarcodeFormatMapper((CryptoUtil) instanceScope23.get(null, ClassRefs.kotlinClass(CryptoUtil.class), null), (KeyStorage) instanceScope23.get(null, ClassRefs.kotlinClass(KeyStorage.class), null));
            }
            case 23: {
                ExtraProps instanceScope24 = (ExtraProps) object;
                ContentHolder parametersHolder24 = (ContentHolder) object2;
                Checks.checkNotNullParameter(instanceScope24, parameterName);
                Checks.checkNotNullParameter(parametersHolder24, "it");
                // The third argument is a PinState built here, not resolved from the scope.
                // ChallengeHolder is requested through two separate get calls, one for the client
                // and one for the PinState. The lookups run in this order: ClientConfig2,
                // ChallengeHolder, ChallengeHolder, CryptoUtil, DatabaseService.
                return new UrlRequestClient((ClientConfig2) instanceScope24.get(null, ClassRefs.kotlinClass(ClientConfig2.class), null), (ChallengeHolder) instanceScope24.get(null, ClassRefs.kotlinClass(ChallengeHolder.class), null), new PinState((ChallengeHolder) instanceScope24.get(null, ClassRefs.kotlinClass(ChallengeHolder.class), null), (CryptoUtil) instanceScope24.get(null, ClassRefs.kotlinClass(CryptoUtil.class), null)), (DatabaseService) instanceScope24.get(null, ClassRefs.kotlinClass(DatabaseService.class), null));
            }
            case 24: {
                ExtraProps instanceScope25 = (ExtraProps) object;
                ContentHolder parametersHolder25 = (ContentHolder) object2;
                CompanionHolderCompanion companion = CompanionHolder.Companion;
                Checks.checkNotNullParameter(instanceScope25, parameterName);
                Checks.checkNotNullParameter(parametersHolder25, "it");
                // SyleRenUnlocker takes DatabaseHolder, KeyStorage, CryptoUtil and
                // CertificateStore, in that order.
                return new SyleRenUnlocker((DatabaseHolder) instanceScope25.get(null, ClassRefs.kotlinClass(DatabaseHolder.class), null), (KeyStorage) instanceScope25.get(null, ClassRefs.kotlinClass(KeyStorage.class), null), (CryptoUtil) instanceScope25.get(null, ClassRefs.kotlinClass(CryptoUtil.class), null), (CertificateStore) instanceScope25.get(null, ClassRefs.kotlinClass(CertificateStore.class), null));
            }
            case 25: {
                ExtraProps instanceScope26 = (ExtraProps) object;
                ContentHolder parametersHolder26 = (ContentHolder) object2;
                CompanionHolderCompanion companion2 = CompanionHolder.Companion;
                Checks.checkNotNullParameter(instanceScope26, parameterName);
                Checks.checkNotNullParameter(parametersHolder26, "it");
                // Cases 25 to 28 each build a different type over a single DatabaseProvider:
                // TanStoreHolder here, then SyleRenConnectionDaoImpl, CasAuthorizationDao and
                // ConnectionStatusStore.
                return new TanStoreHolder((DatabaseProvider) instanceScope26.get(null, ClassRefs.kotlinClass(DatabaseProvider.class), null));
            }
            case 26: {
                ExtraProps instanceScope27 = (ExtraProps) object;
                ContentHolder parametersHolder27 = (ContentHolder) object2;
                CompanionHolderCompanion companion3 = CompanionHolder.Companion;
                Checks.checkNotNullParameter(instanceScope27, parameterName);
                Checks.checkNotNullParameter(parametersHolder27, "it");
                // SyleRenConnectionDaoImpl takes only the DatabaseProvider.
                return new SyleRenConnectionDaoImpl((DatabaseProvider) instanceScope27.get(null, ClassRefs.kotlinClass(DatabaseProvider.class), null));
            }
            case 27: {
                ExtraProps instanceScope28 = (ExtraProps) object;
                ContentHolder parametersHolder28 = (ContentHolder) object2;
                CompanionHolderCompanion companion4 = CompanionHolder.Companion;
                Checks.checkNotNullParameter(instanceScope28, parameterName);
                Checks.checkNotNullParameter(parametersHolder28, "it");
                // CasAuthorizationDao takes only the DatabaseProvider.
                return new CasAuthorizationDao((DatabaseProvider) instanceScope28.get(null, ClassRefs.kotlinClass(DatabaseProvider.class), null));
            }
            case 28: {
                ExtraProps instanceScope29 = (ExtraProps) object;
                ContentHolder parametersHolder29 = (ContentHolder) object2;
                CompanionHolderCompanion companion5 = CompanionHolder.Companion;
                Checks.checkNotNullParameter(instanceScope29, parameterName);
                Checks.checkNotNullParameter(parametersHolder29, "it");
                // ConnectionStatusStore takes only the DatabaseProvider.
                return new ConnectionStatusStore((DatabaseProvider) instanceScope29.get(null, ClassRefs.kotlinClass(DatabaseProvider.class), null));
            }
            // Reached for kind 29 and for any value outside 0 to 28, negative values included; for
            // example, kind 29 and kind -1 both build a SyleRenStore.
            default: {
                ExtraProps instanceScope30 = (ExtraProps) object;
                ContentHolder parametersHolder30 = (ContentHolder) object2;
                CompanionHolderCompanion companion6 = CompanionHolder.Companion;
                Checks.checkNotNullParameter(instanceScope30, parameterName);
                Checks.checkNotNullParameter(parametersHolder30, "it");
                // Application is looked up in the scope like any other dependency, followed by
                // CryptoUtil and ClientConfig2.
                return new SyleRenStore((Application) instanceScope30.get(null, ClassRefs.kotlinClass(Application.class), null), (CryptoUtil) instanceScope30.get(null, ClassRefs.kotlinClass(CryptoUtil.class), null), (ClientConfig2) instanceScope30.get(null, ClassRefs.kotlinClass(ClientConfig2.class), null));
            }
        }
    }
}
