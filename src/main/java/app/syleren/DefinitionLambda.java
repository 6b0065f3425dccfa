package app.syleren;

import android.app.Application;
import android.content.Context;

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

    private static Object get(ExtraProps scope, Class type) {
        return scope.get(null, ClassRefs.of(type), null);
    }

    @Override
    public final Object combine(Object scopeArg, Object paramsArg) {
        ExtraProps scope = (ExtraProps) scopeArg;
        ContentHolder params = (ContentHolder) paramsArg;
        Checks.checkNotNullParameter(scope, "$this$single");
        Checks.checkNotNullParameter(params, "it");
        switch (this.variant) {
            case 1:
                // BluetoothManager2: the Bluetooth LE client over the system's Bluetooth service.
                return new BluetoothClientServiceImpl((Context) get(scope, Context.class));
            case 3:
                // CryptoCoordinator: asks the card reader for keys over Bluetooth.
                return new CryptoCoordinator((ResolverHolder) get(scope, ResolverHolder.class),
                        (BluetoothManager2) get(scope, BluetoothManager2.class),
                        (CryptoUtil) get(scope, CryptoUtil.class));
            case 11:
                return new DeviceInfo((ExchangeHandler) get(scope, ExchangeHandler.class),
                        (SyleRenConnectionDao) get(scope, SyleRenConnectionDao.class));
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
            case 22:
                return new Base64UrlCodec((CryptoUtil) get(scope, CryptoUtil.class));
            case 24:
                // Callback: its one implementation, which adds nothing to it.
                return new NoOpCallback();
            case 25:
                // JweDecoder: the JWE decryption with keys from the key store.
                return new JweDecryptor((CryptoProvider) get(scope, CryptoProvider.class),
                        (Base64UrlCodec) get(scope, Base64UrlCodec.class));
            case 28:
                // MarkerInterface4: starts the device on the CAS server.
                return new AppDeviceStarter((Marker2) get(scope, Marker2.class),
                        (SoftFactService) get(scope, SoftFactService.class),
                        (AccountRepository2) get(scope, AccountRepository2.class),
                        (CasApi) get(scope, CasApi.class),
                        (CasAuthorizationDao) get(scope, CasAuthorizationDao.class),
                        (KeyStorage) get(scope, KeyStorage.class));
            default:
                // The classes of the other registered types are not in the files yet.
                throw new IllegalStateException("No definition body for variant " + this.variant);
        }
    }
}
