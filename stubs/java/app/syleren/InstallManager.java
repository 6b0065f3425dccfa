package app.syleren;

/*
 * Stand-in: Play Core install internal role (kind 0's product) of DependencyFactory that nothing
 * in the app builds or calls; here so that class compiles.
 */
public final class InstallManager {
    public final InstallContext context;
    public final LazyValue lazyDependency;
    public final InstallListenerRegistry listeners;
    public final InstallStorage storage;
    public final InstallVerifier verifier;
    public final InstallSessionStore sessions;
    public final InstallHandler handler;
    public final InstallExecutor executor;

    public InstallManager(InstallContext context, LazyValue lazyDependency, InstallListenerRegistry listeners, InstallStorage storage, InstallVerifier verifier, InstallSessionStore sessions, InstallHandler handler, InstallExecutor executor) {
        this.context = context;
        this.lazyDependency = lazyDependency;
        this.listeners = listeners;
        this.storage = storage;
        this.verifier = verifier;
        this.sessions = sessions;
        this.handler = handler;
        this.executor = executor;
    }
}
