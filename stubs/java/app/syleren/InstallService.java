package app.syleren;

/*
 * Stand-in: Play Core install internal role (the other kinds' product) of DependencyFactory that
 * nothing in the app builds or calls; here so that class compiles.
 */
public final class InstallService {
    public final InstallClientContext context;
    public final LazyValue lazyDependency;
    public final InstallClientInfo clientInfo;
    public final LazyValue lazyExecutor;

    public InstallService(InstallClientContext context, LazyValue lazyDependency, InstallClientInfo clientInfo, LazyValue lazyExecutor) {
        this.context = context;
        this.lazyDependency = lazyDependency;
        this.clientInfo = clientInfo;
        this.lazyExecutor = lazyExecutor;
    }
}
