/*
 * combine is the definition body the container runs: it checks its two arguments, switches on
 * variant and returns a new object of the chosen class. Each constructor argument is resolved from
 * the scope through the private get helpers. Lookups happen in argument order, so a dependency
 * that can't be resolved fails before the later ones are looked up and before the object is made.
 * Bodies that need no dependency ignore the scope but still require it to be non-null.
 */
package app.syleren;

import android.app.Application;
import android.content.Context;

import com.jaldavik.mobile.android.common.service.ConfigProvider;

/**
 * The bodies of the services module's definitions (ConfigLambda cases 0 and 2): variant picks the
 * class built for the registered type, with its constructor's dependencies resolved from the scope
 * in the constructor's order. Singletons and factories share the bodies; the module decides how
 * often one runs.
 */
public final class DefinitionLambda extends BaseFunction implements CoroutineFunction {
    public final int variant;

    public DefinitionLambda(int variant) {
        super(2);
        this.variant = variant;
    }

    /**
     * No qualifier is given, so this resolves the definition registered without a name for that
     * type.
     */
    private static Object get(ExtraProps scope, Class type) {
        return scope.get(null, ClassRefs.of(type), null);
    }

    /** For the types registered more than once (HttpClient, TypedStore), told apart by name. */
    private static Object get(ExtraProps scope, Class type, String qualifier) {
        // The qualifier must match the name the type was registered under, such as
        // MKG_HTTP_SERVICE or CAS_HTTP_SERVICE.
        return scope.get(null, ClassRefs.of(type), new NamedQualifier(qualifier));
    }

    /**
     * The CAS server is reached like the Multikanal gateway
     * (FactoryDispatcher 23): the client with the app's configuration, its challenge tokens
     * checked by a PinState (its challenge validator), and the client certificate of DatabaseService.
     */
    private static Object urlRequestClient(ExtraProps scope) {
        // ChallengeHolder is looked up twice, once for the client and once for the PinState, and
        // each gets whatever the scope returns for it at that lookup.
        return new UrlRequestClient((ClientConfig2) get(scope, ClientConfig2.class),
                (ChallengeHolder) get(scope, ChallengeHolder.class),
                new PinState((ChallengeHolder) get(scope, ChallengeHolder.class),
                        (CryptoUtil) get(scope, CryptoUtil.class)),
                (DatabaseService) get(scope, DatabaseService.class));
    }

    @Override
    public final Object combine(Object scopeArg, Object paramsArg) {
        ExtraProps scope = (ExtraProps) scopeArg;
        // The casts run before the null checks. An argument of the wrong type fails here with
        // ClassCastException, while null passes the cast and fails at the check below.
        ContentHolder params = (ContentHolder) paramsArg;
        Checks.checkNotNullParameter(scope, "$this$single");
        Checks.checkNotNullParameter(params, "it");
        switch (this.variant) {
            case 0:
                // CryptoUtil (registered as CoreComponent, a name with no class): the encodings and
                // hashes that nearly every service is built with and nobody else defines.
                return new CryptoUtil();
            case 1:
                // BluetoothManager2: the Bluetooth LE client over the system's Bluetooth service.
                return new BluetoothClientServiceImpl((Context) get(scope, Context.class));
            case 2:
                // ResolverHolder (registered as CoreWorker, a name with no class): reads the
                // Bluetooth settings of the configuration through the scope; CryptoCoordinator,
                // the next definition, is built with it.
                return new ResolverHolder(scope);
            // ResolverHolder, BluetoothManager2 and CryptoUtil are resolved in that order, before
            // the coordinator is made.
            case 3:
                // CryptoCoordinator: asks the card reader for keys over Bluetooth.
                return new CryptoCoordinator((ResolverHolder) get(scope, ResolverHolder.class),
                        (BluetoothManager2) get(scope, BluetoothManager2.class),
                        (CryptoUtil) get(scope, CryptoUtil.class));
            // A new ConfigProvider and AssetReader are made on each run; only the Application and
            // the Context come from the scope.
            case 8:
                // ClientConfig2 (registered as NetworkConfig): the app's configuration from the
                // asset config.json, read once through its ConfigProvider.
                return new AppConfig((Application) get(scope, Application.class),
                        new ConfigProvider(new AssetReader((Context) get(scope, Context.class))));
            case 9:
                // HttpClient "SYLEREN_GATEWAY_HTTP_SERVICE" (registered as HttpService, the same
                // interface under another name): the push-TAN gateway's connection, the one
                // POST-only client of the first commit that nothing else builds.
                return new HttpPostTransport();
            case 10:
                // ExchangeService: the store the app was installed from, told by the package
                // manager of the application's context.
                return new ExchangeService((Context) get(scope, Context.class));
            // DeviceInfo gets the exchange handler and the connection DAO from the scope, in that
            // order.
            case 11:
                return new DeviceInfo((ExchangeHandler) get(scope, ExchangeHandler.class),
                        (SyleRenConnectionDao) get(scope, SyleRenConnectionDao.class));
            // Of the HttpClient definitions, this takes the one named
            // SYLEREN_GATEWAY_HTTP_SERVICE, which is the HttpPostTransport of case 9.
            case 12:
                // GatewayApi: the push-TAN gateway's client (StatusGateway), over the connection
                // registered for that gateway, with the gateway's routing and the app's keys' crypto.
                return new StatusGateway((HttpClient) get(scope, HttpClient.class, "SYLEREN_GATEWAY_HTTP_SERVICE"),
                        (ClientConfig2) get(scope, ClientConfig2.class),
                        (Marker2) get(scope, Marker2.class),
                        (CryptoUtil) get(scope, CryptoUtil.class));
            // The client is resolved under MKG_HTTP_SERVICE, so it never receives the CAS
            // connection of case 21, which is named CAS_HTTP_SERVICE.
            case 13:
                // AccountRepository2: its one implementation, the Multikanal gateway's calls, over
                // the connection registered for that gateway.
                return new MultikanalGateway((HttpClient) get(scope, HttpClient.class, "MKG_HTTP_SERVICE"),
                        (ClientConfig2) get(scope, ClientConfig2.class),
                        (ClockOffset) get(scope, ClockOffset.class));
            // The TypedStore is resolved by name. Case 15 asks for the same interface under
            // DB_KEY_VALUE_STORE, so the two cases ask for different definitions.
            case 14:
                // KeyStorage: the app's keys, counters and connections as entries of the encrypted
                // preference store (the TypedStore the persistence module names
                // SECURE_PREFS_KEY_VALUE_STORE).
                return new JsonConfigCompanion((ClientConfig2) get(scope, ClientConfig2.class),
                        (TypedStore) get(scope, TypedStore.class, "SECURE_PREFS_KEY_VALUE_STORE"),
                        (CryptoUtil) get(scope, CryptoUtil.class));
            case 15:
                // RequestBuilder2: the TAN counters and flags, kept in the database's key-value
                // table (the TypedStore named DB_KEY_VALUE_STORE), which SyleRenStore2 reads under
                // its own scope.
                return new SyleRenStore2((TypedStore) get(scope, TypedStore.class, "DB_KEY_VALUE_STORE"));
            // KeyStorage here is the JsonConfigCompanion of case 14, resolved before
            // SessionBundle.
            case 16:
                // SessionState: the push notifications' manager, which the application creates the
                // notification channels with at start and the screens ask for received pushes.
                return new PushNotificationManager((Application) get(scope, Application.class),
                        (KeyStorage) get(scope, KeyStorage.class),
                        (SessionBundle) get(scope, SessionBundle.class));
            case 17:
                // TokenProvider: follows the process's lifecycle for the session tracker, which is
                // registered as ClientInfo (TimeoutServiceImpl).
                return new TokenProvider((ClientInfo) get(scope, ClientInfo.class));
            case 18:
                // CertificateStore: CipherEngine2, which wraps and unwraps the database key for
                // SyleRenUnlocker.
                return new CipherEngine2();
            case 19:
                // Marker2 (registered as TransportService): the servers' URLs and ids from the
                // configuration, which the gateways and CAS services are built with.
                return new ServiceRegistry((ClientConfig2) get(scope, ClientConfig2.class),
                        (CryptoUtil) get(scope, CryptoUtil.class));
            case 20:
                // ActivationService: the credentials of the activation under way, shared by the
                // services of one activation.
                return new ActivationService();
            case 21:
                // HttpClient "CAS_HTTP_SERVICE": the CAS server's connection, made as the gateway's.
                return urlRequestClient(scope);
            // Base64UrlCodec is built on CryptoUtil; case 25 asks for it by the class
            // Base64UrlCodec itself.
            case 22:
                return new Base64UrlCodec((CryptoUtil) get(scope, CryptoUtil.class));
            case 23:
                // Marker4: the app's keys in the platform key store.
                return new AndroidKeyStoreProvider((Context) get(scope, Context.class));
            case 24:
                // Callback: its one implementation, which adds nothing to it.
                return new NoOpCallback();
            // The provider is resolved by the type Marker4 and cast to CryptoProvider, so whatever
            // is registered as Marker4 must also implement CryptoProvider or this cast fails.
            case 25:
                // JweDecoder: the JWE decryption with keys from the key store (the provider of
                // definition 23, registered as Marker4, is the CryptoProvider).
                return new JweDecryptor((CryptoProvider) get(scope, Marker4.class),
                        (Base64UrlCodec) get(scope, Base64UrlCodec.class));
            case 26:
                // CasApi: CasClient, over the CAS connection and the platform key store where the
                // app's keys (KeyType) live, with the JweDecoder of definition 25, which opens the
                // authorizations the CAS sends encrypted for the device.
                java.security.KeyStore keyStore;
                try {
                    // Each run makes a new KeyStore object; load(null) must come before an
                    // AndroidKeyStore instance can be used, and it reads no stream.
                    keyStore = java.security.KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                } catch (java.security.GeneralSecurityException | java.io.IOException e) {
                    // A store that can't be loaded makes this definition fail, with the cause
                    // attached, before any dependency of CasClient is looked up.
                    throw new IllegalStateException("The platform key store cannot be opened", e);
                }
                // The CAS connection is resolved by name, so it is the client that case 21 builds
                // through urlRequestClient.
                return new CasClient((ClientConfig2) get(scope, ClientConfig2.class),
                        (HttpClient) get(scope, HttpClient.class, "CAS_HTTP_SERVICE"), keyStore,
                        (JweDecoder) get(scope, JweDecoder.class));
            case 27:
                // SoftFactService: the route and feature cache of the CAS connections.
                return new SoftFactService();
            // Six dependencies are resolved in argument order: AccountRepository2 is the
            // MultikanalGateway of case 13, and CasApi is the CasClient of case 26.
            case 28:
                // MarkerInterface4: starts the device on the CAS server.
                return new AppDeviceStarter((Marker2) get(scope, Marker2.class),
                        (SoftFactService) get(scope, SoftFactService.class),
                        (AccountRepository2) get(scope, AccountRepository2.class),
                        (CasApi) get(scope, CasApi.class),
                        (CasAuthorizationDao) get(scope, CasAuthorizationDao.class),
                        (KeyStorage) get(scope, KeyStorage.class));
            case 29:
                // NetworkService: the cipher of the secure preference store (FactoryLambda 2),
                // its key in the platform key store.
                return new KeystoreCipher();
            default:
                // The classes of the other registered types are not in the files yet.
                throw new IllegalStateException("No definition body for variant " + this.variant);
        }
    }
}
