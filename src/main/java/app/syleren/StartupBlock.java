/*
 * Loads the container's modules in a fixed order: the context module, the platform module, then
 * the app's modules. Only after all three are in does it hand the container to KoinBridge.start,
 * so injection through the bridge sees every definition. The storage reaches only the app's
 * modules.
 */
package app.syleren;

import java.util.Collections;

/**
 * The start of the container, run by CommonSyleRenApplication.onCreate under
 * DispatcherKey.containerLock: the context module, the platform module, then the app's modules, then real Koin for the
 * Kotlin files' inject().
 */
public final class StartupBlock {
    public final CommonSyleRenApplication application;
    public final ModuleList modules;
    public final EmptyStateBinding storage;
    public final int variant;

    public StartupBlock(CommonSyleRenApplication application, ModuleList modules, EmptyStateBinding storage, int variant) {
        this.application = application;
        this.modules = modules;
        this.storage = storage;
        this.variant = variant;
    }

    public final void invoke(AppContainer appContainer) {
        Checks.checkNotNullParameter(appContainer, "$this$startKoin");
        // The context module may be overridden (a test may put in its own context); the app's
        // modules then load with the container's own rule.
        appContainer.modules(Collections.singletonList(this.modules.contextModule(this.application)), true);
        // The platform module (DiModuleFunction kind 0) needs only the application; the app's
        // modules come after it.
        appContainer.modules(Collections.singletonList(new PlatformModules(this.application).module), appContainer.allowOverride);
        // Loaded last, so when the container allows overriding, an app definition can replace a
        // context or platform definition with the same key.
        appContainer.modules(this.modules.appModules(this.storage), appContainer.allowOverride);
        KoinBridge.start(appContainer.container);
    }
}
