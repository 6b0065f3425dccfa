package app.syleren;

import android.content.Context;

import java.util.HashMap;

public final class BarcodeClientConfig {
    public static SharedManager sharedManager;
    public static final ModuleMap LIBRARY_MODULES;
    public final HashMap cache = new HashMap<>();
    public final String packageName;
    public final String appSignature;
    public final BarcodeOptions options;
    public final ModuleLoader loader;
    public final String moduleName;
    public final TaskHolder loaderTask;
    public final TaskHolder optionsTask;
    public final int moduleVersion;

    static {
        // Key and value pair for LIBRARY_MODULES, key first.
        Object[] entries = {strings.StringLookup.lookup(2943), "com.google.android.gms.vision.barcode"};
        // getClass() throws NullPointerException on a null entry, so the map is never built with a
        // null key or value.
        entries[0].getClass();
        entries[1].getClass();
        LIBRARY_MODULES = new ModuleMap(entries);
    }

    public BarcodeClientConfig(Context context, BarcodeOptions options, ModuleLoaderConfig loader, String moduleName) {
        new HashMap<>();
        packageName = context.getPackageName();
        appSignature = AppInfo.getAppSignature(context);
        this.options = options;
        this.loader = loader;
        SdkInit.ensureInitialized();
        this.moduleName = moduleName;
        TaskScheduler scheduler = TaskScheduler.getInstance();
        ClientCallable clientCallable = new ClientCallable(2, this);
        scheduler.getClass();
        loaderTask = TaskScheduler.schedule(clientCallable);
        TaskScheduler optionsScheduler = TaskScheduler.getInstance();
        // Throws NullPointerException here if options is null, before the options task is created.
        options.getClass();
        OptionsCallable optionsCallable = new OptionsCallable(options, 2);
        optionsScheduler.getClass();
        optionsTask = TaskScheduler.schedule(optionsCallable);
        ModuleMap modules = LIBRARY_MODULES;
        // -1 means moduleName is not in LIBRARY_MODULES; otherwise the mapped package's local
        // version is looked up.
        moduleVersion = modules.containsKey(moduleName) ? ModuleVersions.getLocalVersion(context, (String) modules.get(moduleName), false) : -1;
    }
}
