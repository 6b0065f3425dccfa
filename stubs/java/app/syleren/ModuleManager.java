package app.syleren;

/**
 * The client of the Play Store's asset-module service (Play asset delivery), which tells the store
 * that a module of an install session has been transferred. The app binds no such service (there is
 * no Play Store behind it here), so every call fails with ModuleInstallException, as the library does
 * when the store app is missing; the callers log that and go on.
 */
public final class ModuleManager {
    public static final AppLogger logger = new AppLogger("AssetPackServiceImpl");

    /** The connection to the store's session service; never bound here, so its service stays null. */
    public final ModuleServiceConnection serviceConnection = new ModuleServiceConnection();

    /** The app package the store's calls are made for. */
    public final String packageName;

    public ModuleManager() {
        this(null);
    }

    public ModuleManager(String packageName) {
        this.packageName = packageName;
    }

    /** The options bundle sent with each session call; the store reads nothing from it here. */
    public static android.os.Bundle createOptions() {
        return new android.os.Bundle();
    }

    public final void notifyModuleCompleted(String moduleName, int sessionId) {
        notifyModuleCompleted(moduleName, sessionId, 0);
    }

    /** retriesLeft: how often a failed notification is tried again (RetryingModuleCallback). */
    public final void notifyModuleCompleted(String moduleName, int sessionId, int retriesLeft) {
        throw new ModuleInstallException("The Play Store app is not installed or is an unofficial version.", sessionId);
    }
}
