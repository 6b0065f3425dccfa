/*
 * Builds its module eagerly: the constructor makes an empty ModuleDsl and runs DiModuleFunction
 * kind 0 on it at once, so module is filled as soon as the object exists.
 */
package app.syleren;

import android.app.Application;

/**
 * The platform module of the container: the notification channels and their display, the app's
 * own configuration, the installation id and the device's description, singletons of the
 * application that the app's modules stand on. DiModuleFunction kind 0 fills {@link #module};
 * ModuleList loads it before the app's modules.
 */
public final class PlatformModules {
    /** What the app's configuration is read from (CapturingDefinitionLambda variant 1). */
    public final Application application;
    public final ModuleDsl module;

    public PlatformModules(Application application) {
        Checks.checkNotNullParameter(application, "application");
        this.application = application;
        // application is assigned before the function runs, because the function is handed this
        // and its definitions read application.
        this.module = new ModuleDsl(false);
        new DiModuleFunction(0, this).invoke(this.module);
    }
}
