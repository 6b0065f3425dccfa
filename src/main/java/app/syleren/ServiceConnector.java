/*
 * Pairs the application with its client configuration in one immutable holder. Both are checked
 * non-null at construction, so readers can use either field without a null check.
 */
package app.syleren;

import android.app.Application;

/**
 * The app with its identity, as the container's singleton (IndexedLambda 9) keeps them for the
 * services it connects to.
 */
public final class ServiceConnector {
    public final Application application;
    public final ClientConfig2 config;

    public ServiceConnector(Application application, ClientConfig2 config) {
        Checks.checkNotNullParameter(application, "application");
        Checks.checkNotNullParameter(config, "config");
        this.application = application;
        this.config = config;
    }
}
