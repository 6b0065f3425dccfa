/*
 * Gathers per-client settings for a named module: the app's package name and signature, two
 * background tasks started at construction, and a module version. LIBRARY_MODULES is built once
 * from two fixed entries and is consulted by module name in the constructor. Order matters in the
 * constructor: the SDK is initialized before either task is scheduled.
 */
package app.syleren;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;

public final class BarcodeClientConfig {
    public static ImmutableList sharedManager;
    public static final ModuleIdSet LIBRARY_MODULES;
    public final HashMap cache = new HashMap<>();
    public final String packageName;
    public final String appSignature;
    public final EventSender options;
    public final ClientConfigSource loader;
    public final String moduleName;
    public final Task loaderTask;
    public final Task optionsTask;
    public final int moduleVersion;

    static {
        Object[] entries = {strings.StringLookup.lookup(2943), "com.google.android.gms.vision.barcode"};
        // Calling getClass() on each entry throws NullPointerException at class load if that entry
        // is null.
        entries[0].getClass();
        entries[1].getClass();
        LIBRARY_MODULES = new ModuleIdSet(entries);
    }

    public BarcodeClientConfig(Context context, EventSender options, ClientConfigSource loader, String moduleName) {
        new HashMap<>();
        packageName = context.getPackageName();
        appSignature = AppInfo.getAppSignature(context);
        this.options = options;
        this.loader = loader;
        SdkInit.ensureInitialized();
        this.moduleName = moduleName;
        TaskLoader scheduler = TaskLoader.getInstance();
        LoggerCallable clientCallable = new LoggerCallable(2, this);
        scheduler.getClass();
        loaderTask = TaskLoader.schedule(clientCallable);
        TaskLoader optionsScheduler = TaskLoader.getInstance();
        options.getClass();
        SenderCallable optionsCallable = new SenderCallable(options, 2);
        optionsScheduler.getClass();
        optionsTask = TaskLoader.schedule(optionsCallable);
        ModuleIdSet modules = LIBRARY_MODULES;
        // The value is -1 when moduleName is not in LIBRARY_MODULES; otherwise the string it maps
        // to is passed to ClientInfo.getModuleVersion with the flag false.
        moduleVersion = modules.containsKey(moduleName) ? ClientInfo.getModuleVersion(context, (String) modules.get(moduleName), false) : -1;
    }
}
