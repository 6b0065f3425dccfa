/*
 * Keeps the application and configuration as public final fields and defers building the exchange
 * client until exchange is first read.
 */
package app.syleren;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds what the data exchange with the banking app needs: the application and the app's
 * configuration (AppConfig), whose banking-app package names the other side. The client
 * (RemoteExchange) is made on first use by BackCallback 6, so the configuration is read then.
 */
public final class RemoteExchangeModule {
    public final Application application;
    public final Object appConfig;
    public final Lazy exchange;

    public RemoteExchangeModule(Application application, Object appConfig) {
        Checks.checkNotNullParameter(application, "application");
        Checks.checkNotNullParameter(appConfig, "appConfig");
        this.application = application;
        this.appConfig = appConfig;
        // Created last, after both fields are set, because the initializer receives this module;
        // LazyKt.lazy runs it at most once, synchronized.
        this.exchange = LazyKt.lazy(new BackCallback(6, this));
    }
}
