/*
 * One callback class whose invoke does one of four unrelated jobs, chosen by switchIndex. arg0 to
 * arg2 hold the values captured for that job, and the invoke argument is its input. Case 0
 * decrypts an incoming message and forwards the plaintext. Case 1 configures a Koin container and
 * loads the app modules. Case 2 declares nine singletons in a module. Any other index restarts an
 * idle-timeout coroutine. Every throwable escapes through sneakyThrow unwrapped, so invoke needs
 * no throws clause.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.BwSyleRenApplication;
import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.koin.android.logger.AndroidLogger;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
// Callback whose behaviour is selected by switchIndex; the meaning of the
// three captured values depends on the selected case.
public final class DispatchLambda implements ActionCallback {
    public final int switchIndex;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * The three values are stored as plain Objects and cast only inside invoke. A value of the
     * wrong type for the chosen case therefore surfaces as a ClassCastException at call time, not
     * at construction.
     */
    public DispatchLambda(Object arg0, Object arg1, Object arg2, int switchValue) {
        this.switchIndex = switchValue;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object arg0) {
        try {
            Unit u = Unit.INSTANCE;
            // Name used by the null check on each case's first captured value.
            String paramName = StringLookup.get(2050);
            switch (this.switchIndex) {
                case 0: {
                    // Split off the 12-byte nonce, decrypt the rest and
                    // pass the plaintext on.
                    ConnectionHandler session = (ConnectionHandler) this.arg0;
                    byte[] encryptionKey = (byte[]) this.arg1;
                    ActionCallback callback = (ActionCallback) this.arg2;
                    byte[] receivedData = (byte[]) arg0;
                    Checks.checkNotNullParameter(session, paramName);
                    Checks.checkNotNullParameter(encryptionKey, "$encryptionKey");
                    Checks.checkNotNullParameter(receivedData, "receivedData");
                    try {
                        // For example, a 40-byte message gives a 12-byte nonce (bytes 0 to 11) and
                        // 28 bytes of ciphertext (bytes 12 to 39).
                        byte[] nonce = ArrayUtils.copyOfRange(receivedData, 0, 12);
                        byte[] cipherText = ArrayUtils.copyOfRange(receivedData, 12,
                                                                   receivedData.length);
                        // getClass() throws NullPointerException when transport is null. The
                        // surrounding catch takes that too, so the message is dropped.
                        session.transport.getClass();
                        byte[] plainText = CryptoUtil.transform(false, cipherText,
                                encryptionKey, nonce);
                        // The callback is optional. With null, the plaintext is computed and then
                        // discarded.
                        if (callback != null) {
                            callback.invoke(plainText);
                        }
                    } catch (Exception e) {
                        // Data that cannot be decrypted is dropped.
                    }
                    return u;
                }
                case 1: {
                    // Koin start-up: installs the logger, declares the Android
                    // context and loads the app modules, timing the load when
                    // info logging is enabled.
                    CommonSyleRenApplication base = (CommonSyleRenApplication) this.arg0;
                    // The module list and the storage settings the app's modules are built with (as
                    // CommonSyleRenApplication passes them to the start).
                    ModuleList persistenceModule = (ModuleList) this.arg1;
                    EmptyStateBinding presentationModule = (EmptyStateBinding) this.arg2;
                    AppContainer startContext = (AppContainer) arg0;
                    int initFlag = CommonSyleRenApplication.NONE;
                    Checks.checkNotNullParameter(base, paramName);
                    Checks.checkNotNullParameter(persistenceModule, "$persistenceModule");
                    Checks.checkNotNullParameter(presentationModule, "$presentationModule");
                    Checks.checkNotNullParameter(startContext, "$this$startKoin");
                    Level debugLevel = Level.DEBUG;
                    // The logger is installed on the container before any module is loaded, so
                    // every message from the loads below goes through it.
                    Logger logger = new AndroidLogger(debugLevel);
                    CommonScope registry = startContext.container;
                    registry.getClass();
                    registry.logger = logger;
                    // The cast requires the base application to be a BwSyleRenApplication. Any
                    // other subclass throws ClassCastException here.
                    BwSyleRenApplication application = (BwSyleRenApplication) base;
                    Level info = Level.INFO;
                    if (logger.isAt(info)) {
                        Logger current = (Logger) registry.logger;
                        current.getClass();
                        current.display(info, "[init] declare Android Context");
                    }
                    // The context module is loaded on its own, with true as its second flag,
                    // before the app-info module and the remaining modules.
                    ModuleDsl module = persistenceModule.contextModule(application);
                    registry.loadModules(ListFactory.single(module), true, false);
                    String appName = application.getString(R.string.app_name);
                    Checks.checkNotNullExpressionValue(appName, "getString(...)");
                    AppInfo appInfo = new AppInfo();
                    appInfo.name = appName;
                    // The app-info object takes the app name from resources and a fixed version
                    // name and code.
                    appInfo.version = "4.5.0";
                    appInfo.code = 30110;
                    // appInfoModule is run against a fresh module2. That module is stored on
                    // appInfo and placed first in the list that is loaded next.
                    UnitGroup appInfoModule = new UnitGroup(0, appInfo);
                    ModuleDsl module2 = new ModuleDsl(false);
                    appInfoModule.invoke(module2);
                    appInfo.modules = module2;
                    // The app's modules (persistence, the servers, services, core, presentation) in
                    // their load order, after the app-info module.
                    List modules = new java.util.ArrayList();
                    modules.add(module2);
                    modules.addAll(persistenceModule.appModules(presentationModule));
                    // Time Koin module loading if info logging is on.
                    boolean logging = ((Logger) registry.logger).isAt(info);
                    // This main load uses the start context's allowOverride, while the context
                    // module above was loaded with true.
                    boolean allowOverride = startContext.allowOverride;
                    if (logging) {
                        long mark = System.nanoTime();
                        registry.loadModules(modules, allowOverride, false);
                        // Elapsed nanoseconds divided by 1e6 give milliseconds. For example,
                        // 2,500,000 ns becomes 2.5 ms.
                        double elapsedMs = (System.nanoTime() - mark) / 1e6;
                        // Counted after both loads, so the figure also includes the context
                        // module's definitions.
                        int count = registry.instances.size();
                        ((Logger) registry.logger).log(info, "Started " + count + " definitions in " + elapsedMs + " ms");
                    } else {
                        // Without info logging the same load happens, untimed and unlogged.
                        registry.loadModules(modules, allowOverride, false);
                    }
                    return u;
                }
                case 2: {
                    // Persistence module: secure preference store, database
                    // and the bindings built on them.
                    String securePreferenceFileName = (String) this.arg0;
                    String dbFileName = (String) this.arg1;
                    EmptyStateBinding persistenceModule = (EmptyStateBinding) this.arg2;
                    ModuleDsl module = (ModuleDsl) arg0;
                    Checks.checkNotNullParameter(securePreferenceFileName, "$securePreferenceFileName");
                    Checks.checkNotNullParameter(dbFileName, "$dbFileName");
                    Checks.checkNotNullParameter(persistenceModule, paramName);
                    Checks.checkNotNullParameter(module, "$this$module");
                    // Two TypedStore singletons share this module: this one and the one under
                    // DB_KEY_VALUE_STORE below. Because their type is the same, only the qualifier
                    // tells them apart when resolving.
                    NamedQualifier securePrefsQualifier = new NamedQualifier("SECURE_PREFS_KEY_VALUE_STORE");
                    // The factory captures the secure preference file name.
                    FactoryLambda securePrefsFactory = new FactoryLambda(2, securePreferenceFileName);
                    DefinitionKind kind = DefinitionKind.Singleton;
                    TypeKey storeType = ClassRefs.of(TypedStore.class);
                    NamedQualifier rootScope = CommonScope.rootScope;
                    SingletonInstance beanInstance = Definitions.createSingleton(
                            new BeanDefinition(rootScope, storeType, securePrefsQualifier,
                                    securePrefsFactory, kind), module);
                    // The created-at-start flag is read once and applied to all nine definitions
                    // alike. When it is set, each singleton is also added to eagerInstances.
                    boolean andOverride = module.createdAtStart;
                    if (andOverride) {
                        module.eagerInstances.add(beanInstance);
                    }
                    // The database factory takes the file name and the binding captured in arg2.
                    DatabaseFactory databaseFactory = new DatabaseFactory(dbFileName, persistenceModule);
                    TypeKey databaseType = ClassRefs.of(DatabaseHolder.class);
                    SingletonInstance beanInstance2 = Definitions.createSingleton(
                            new BeanDefinition(rootScope, databaseType, null, databaseFactory, kind),
                            module);
                    if (andOverride) {
                        module.eagerInstances.add(beanInstance2);
                    }
                    // Each FactoryDispatcher gets its own index, from 24 through 29, one for each
                    // binding that follows.
                    FactoryDispatcher factory3 = new FactoryDispatcher(24);
                    TypeKey type3 = ClassRefs.of(DatabaseProvider.class);
                    SingletonInstance beanInstance3 = Definitions.createSingleton(
                            new BeanDefinition(rootScope, type3, null, factory3, kind), module);
                    if (andOverride) {
                        module.eagerInstances.add(beanInstance3);
                    }
                    FactoryDispatcher factory4 = new FactoryDispatcher(25);
                    TypeKey type4 = ClassRefs.of(TanStoreHolder.class);
                    SingletonInstance beanInstance4 = Definitions.createSingleton(
                            new BeanDefinition(rootScope, type4, null, factory4, kind), module);
                    if (andOverride) {
                        module.eagerInstances.add(beanInstance4);
                    }
                    FactoryDispatcher factory5 = new FactoryDispatcher(26);
                    TypeKey type5 = ClassRefs.of(SyleRenConnectionDao.class);
                    SingletonInstance beanInstance5 = Definitions.createSingleton(
                            new BeanDefinition(rootScope, type5, null, factory5, kind), module);
                    if (andOverride) {
                        module.eagerInstances.add(beanInstance5);
                    }
                    FactoryDispatcher factory6 = new FactoryDispatcher(27);
                    TypeKey type6 = ClassRefs.of(CasAuthorizationDao.class);
                    SingletonInstance beanInstance6 = Definitions.createSingleton(
                            new BeanDefinition(rootScope, type6, null, factory6, kind), module);
                    if (andOverride) {
                        module.eagerInstances.add(beanInstance6);
                    }
                    NamedQualifier dbStoreQualifier = new NamedQualifier("DB_KEY_VALUE_STORE");
                    FactoryDispatcher factory7 = new FactoryDispatcher(28);
                    TypeKey type7 = ClassRefs.of(TypedStore.class);
                    SingletonInstance beanInstance7 = Definitions.createSingleton(
                            new BeanDefinition(rootScope, type7, dbStoreQualifier, factory7, kind),
                            module);
                    if (andOverride) {
                        module.eagerInstances.add(beanInstance7);
                    }
                    FactoryDispatcher factory8 = new FactoryDispatcher(29);
                    TypeKey type8 = ClassRefs.of(SyleRenStore.class);
                    SingletonInstance beanInstance8 = Definitions.createSingleton(
                            new BeanDefinition(rootScope, type8, null, factory8, kind), module);
                    if (andOverride) {
                        module.eagerInstances.add(beanInstance8);
                    }
                    // PersistenceFacade is the ninth and last singleton declared here.
                    ViewModelFactory factory9 = new ViewModelFactory(0);
                    TypeKey type9 = ClassRefs.of(PersistenceFacade.class);
                    SingletonInstance beanInstance9 = Definitions.createSingleton(
                            new BeanDefinition(rootScope, type9, null, factory9, kind), module);
                    if (andOverride) {
                        module.eagerInstances.add(beanInstance9);
                    }
                    return u;
                }
                default: {
                    // Restarts the inactivity timeout once the preceding
                    // work finished without an error.
                    BaseNavActivity activity = (BaseNavActivity) this.arg0;
                    DeleteFlag immediate = (DeleteFlag) this.arg1;
                    IntHolder minutes = (IntHolder) this.arg2;
                    Throwable e = (Throwable) arg0;
                    int initFlag = BaseNavActivity.DEFAULT_FLAGS;
                    Checks.checkNotNullParameter(activity, paramName);
                    Checks.checkNotNullParameter(immediate, "$immediateTimeout");
                    Checks.checkNotNullParameter(minutes, "$timeoutInMinutes");
                    // A non-null throwable is rethrown, so no new timer starts after a failure.
                    if (e != null) {
                        throw e;
                    }
                    // The session service is resolved through the activity's lazy value and cast
                    // to TimeoutServiceImpl. Any other implementation makes the cast throw.
                    ClientInfo service = (ClientInfo) activity.sessionLazy.getValue();
                    boolean flag = immediate.value;
                    int timeout = minutes.value;
                    TimeoutServiceImpl impl = (TimeoutServiceImpl) service;
                    // The old timer job is cancelled and cleared before a new one is made, so at
                    // most one timeout job runs at a time.
                    // Ends the running loop (it polls this flag) before its job is cancelled.
                    impl.resumed = false;
                    Job job = impl.job;
                    CoroutineContext noContext = null;
                    if (job != null) {
                        job.cancel(null);
                    }
                    impl.job = null;
                    IdleTimeoutLoop timeoutRunnable = new IdleTimeoutLoop(impl, flag, timeout, null);
                    CoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                    CoroutineContext context = (3 & 1) != 0 ? empty : noContext;
                    CoroutineStart start = CoroutineStart.DEFAULT;
                    CoroutineContext chain = Coroutines.newChain(empty, context, true);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // The default dispatcher is added only when the chain carries no interceptor
                    // of its own, so a dispatcher already in the context is kept.
                    CoroutineContext combined = chain != dispatcher
                            && chain.get(ContinuationInterceptor.Key) == null
                            ? chain.plus(dispatcher) : chain;
                    CoroutineStart mode = CoroutineStart.DEFAULT;
                    // The coroutine runs the idle-timeout loop as its body. It is then stored as
                    // the service's job so that the next restart can cancel it.
                    ScopedCoroutine coroutine = new ScopedCoroutine(combined, true);
                    coroutine.start(start, coroutine, timeoutRunnable);
                    impl.job = coroutine;
                    return u;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including one rethrown by the timeout case, leaves invoke as it is,
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T makes the compiler treat the throw as unchecked. No value is ever
        // returned.
        throw (T) thrown;
    }
}
