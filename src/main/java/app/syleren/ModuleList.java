/*
 * Builds the dependency-injection modules the container loads: a context module with the
 * Application, the Context and the device service, then the ordered list of app modules. Each
 * module is a ModuleDsl filled with BeanDefinitions, each keyed by type under the root qualifier,
 * with a lambda that builds the instance from the scope. The start module's lambdas look up
 * Context, DatabaseHolder, ConnectionStore, AuthGateway and ClientInfo from the scope. The modules
 * that define those must therefore be loaded in the same container before any of these beans is
 * requested.
 */
package app.syleren;

import android.app.Application;

import com.jaldavik.mobile.android.common.service.SettingsService;

import java.util.ArrayList;
import java.util.List;

/** The modules the container starts with, in load order. */
public final class ModuleList {

    /** Runs a module body on a new module, which its singletons are created lazily in. */
    public static ModuleDsl build(ConfigLambda body) {
        // Each call makes a fresh module, so two builds with the same body give separate sets of
        // definitions.
        ModuleDsl module = new ModuleDsl(false);
        body.invoke(module);
        return module;
    }

    /**
     * The Application and Context themselves, and the device service built on them. Loaded first, with override allowed, so that every
     * later definition can resolve them.
     */
    public final ModuleDsl contextModule(Application application) {
        ModuleDsl module = new ModuleDsl(false);
        NamedQualifier root = CommonScope.ROOT;
        // Both keys resolve to the one application object passed in; the two ContextDefinitions
        // differ only in their second argument, 0 here and 1 on the next line.
        module.add(new SingletonInstance(new BeanDefinition(root, new TypeKey(Application.class), null, new ContextDefinition(application, 0), DefinitionKind.Singleton)));
        module.add(new SingletonInstance(new BeanDefinition(root, new TypeKey(android.content.Context.class), null, new ContextDefinition(application, 1), DefinitionKind.Singleton)));
        // The device service that BaseNavActivity injects needs nothing but the application, so it
        // stands beside it; one instance keeps the settings the app started with.
        CoroutineFunction deviceService = (scope, params) -> new DeviceServiceImpl(new SettingsService(application));
        // Registered as a singleton, so the SettingsService is built once, when the device service
        // is first created, and then kept.
        module.add(new SingletonInstance(new BeanDefinition(root, new TypeKey(DeviceService.class), null, deviceService, DefinitionKind.Singleton)));
        return module;
    }

    /**
     * The app's modules, in the order the start loads them: persistence (DispatchLambda case 2,
     * with the database and preference file names of the storage settings), the SFM server,
     * network and services, the core pieces, the SFC server, then the view models of the screens
     * (DiModuleFunction kind 1).
     */
    public final List appModules(EmptyStateBinding storage) {
        // Persistence comes first in the list; the start module resolves DatabaseHolder from it.
        ModuleDsl persistence = new ModuleDsl(false);
        // The storage fields are cast to String, so they must hold strings, or building the list
        // throws ClassCastException.
        new DispatchLambda((String) storage.tertiary, (String) storage.secondary, storage, 2).invoke(persistence);
        ModuleDsl presentation = new ModuleDsl(false);
        new DiModuleFunction(1, storage).invoke(presentation);
        // The order of this list is the load order. ModuleHolderB, ModuleRegistry, ModuleHolderC
        // and ModuleHolder are static modules shared by every call, while the persistence, start
        // and presentation modules are new on each call.
        List modules = new ArrayList();
        modules.add(persistence);
        modules.add(ModuleHolderB.module);
        modules.add(ModuleRegistry.module);
        modules.add(ModuleHolderC.module);
        modules.add(ModuleHolder.module);
        // startModule makes a new module each time, capturing this storage object in its lambdas.
        modules.add(startModule(storage));
        modules.add(presentation);
        return modules;
    }

    /**
     * The start screen's model and the connection ids it reads. StartViewModel compares the
     * current database (the persistence module's DatabaseHolder) with the legacy one, the file
     * named by storage.primary, the third of the storage settings beside the database
     * (secondary) and the preference file (tertiary), as LegacyStorageCleaner takes them. The
     * connection ids live in the preference file, outside the encrypted database, so the start
     * can read them before the unlock.
     */
    public final ModuleDsl startModule(EmptyStateBinding storage) {
        ModuleDsl module = new ModuleDsl(false);
        NamedQualifier root = CommonScope.ROOT;
        // Runs when the bean is first requested: Context comes from the scope, and the preference
        // file name comes from storage.tertiary, which the lambda captures.
        CoroutineFunction connectionStore = (scope, params) -> new ConnectionStore(
                (android.content.Context) ((ExtraProps) scope).get(null, ClassRefs.of(android.content.Context.class), null),
                (String) storage.tertiary);
        module.add(new SingletonInstance(new BeanDefinition(root, ClassRefs.of(ConnectionStore.class), null, connectionStore, DefinitionKind.Singleton)));
        // Where the current and the legacy databases are, as StartViewModel makes it: the start's
        // legacy migration step (ActivationApi) stands on it.
        CoroutineFunction databaseLocator = (scope, params) -> {
            ExtraProps s = (ExtraProps) scope;
            android.content.Context context = (android.content.Context) s.get(null, ClassRefs.of(android.content.Context.class), null);
            // The legacy database builder is made inside the lambda, so DatabaseLocator and
            // StartViewModel each get their own builder for the file named by storage.primary.
            return new DatabaseLocator(context,
                    (DatabaseHolder) s.get(null, ClassRefs.of(DatabaseHolder.class), null),
                    DatabaseFactory.builder(context, com.jaldavik.mobile.android.syleren.persistence.legacy.persistence.LegacySyleRenDb.class, (String) storage.primary),
                    (ConnectionStore) s.get(null, ClassRefs.of(ConnectionStore.class), null));
        };
        module.add(new SingletonInstance(new BeanDefinition(root, ClassRefs.of(DatabaseLocator.class), null, databaseLocator, DefinitionKind.Singleton)));
        // What a started screen reads (BaseSheetFragment.databaseManager): the current database's
        // file, the sync to stop and the gateway that closes the database when the session ends.
        CoroutineFunction databaseManager = (scope, params) -> {
            ExtraProps s = (ExtraProps) scope;
            // The holder's name is read once, when the singleton is created, and handed to the
            // manager as a plain value.
            return new DatabaseManager((android.content.Context) s.get(null, ClassRefs.of(android.content.Context.class), null),
                    ((DatabaseHolder) s.get(null, ClassRefs.of(DatabaseHolder.class), null)).name,
                    new SyncManager(),
                    (AuthGateway) s.get(null, ClassRefs.of(AuthGateway.class), null));
        };
        module.add(new SingletonInstance(new BeanDefinition(root, ClassRefs.of(DatabaseManager.class), null, databaseManager, DefinitionKind.Singleton)));
        // A factory, as the screens' view models are: the ViewModelStore keeps the one instance
        // of a screen (DefinitionFactory variant 1).
        CoroutineFunction startViewModel = (scope, params) -> {
            ExtraProps s = (ExtraProps) scope;
            android.content.Context context = (android.content.Context) s.get(null, ClassRefs.of(android.content.Context.class), null);
            return new StartViewModel(context,
                    (DatabaseHolder) s.get(null, ClassRefs.of(DatabaseHolder.class), null),
                    DatabaseFactory.builder(context, com.jaldavik.mobile.android.syleren.persistence.legacy.persistence.LegacySyleRenDb.class, (String) storage.primary),
                    (ConnectionStore) s.get(null, ClassRefs.of(ConnectionStore.class), null),
                    kotlinx.coroutines.Dispatchers.getIO(),
                    (ClientInfo) s.get(null, ClassRefs.of(ClientInfo.class), null));
        };
        // Registered with addFactory and DefinitionKind.Factory, unlike the singletons above, so
        // the lambda runs again for each request.
        module.addFactory(new KeyedDefinition(new BeanDefinition(root, ClassRefs.of(StartViewModel.class), null, startViewModel, DefinitionKind.Factory)));
        return module;
    }
}
