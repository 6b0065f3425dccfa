/*
 * Each create call asks the eight providers, in field order, for the arguments of an
 * InstallManager when kind is 0 or of an InstallService otherwise. Whether objects are shared
 * between calls depends on the providers themselves. bqProvider is always wrapped lazily rather
 * than created up front.
 */
package app.syleren;

// Factory that builds one of two components from its providers, chosen by kind
public final class DependencyFactory implements InstanceFactory {
    public final InstanceFactory cpProvider;
    public final InstanceFactory bqProvider;
    public final InstanceFactory mpProvider;
    public final InstanceFactory eqProvider;
    public final InstanceFactory tqProvider;
    public final InstanceFactory vqProvider;
    public final InstanceFactory yqProvider;
    public final InstanceFactory lqProvider;
    /**
     * Only 0 is singled out, so every other value, negative ones included, takes the
     * InstallService branch.
     */
    public final int kind;

    public DependencyFactory(
            final InstanceFactory cpProvider,
            final DelegatingValueHolder bqProvider,
            final InstanceFactory mpProvider,
            final InstanceFactory eqProvider,
            final InstanceFactory tqProvider,
            final InstanceFactory vqProvider,
            final InstanceFactory yqProvider,
            final InstanceFactory lqProvider,
            final int i
    ) {
        this.kind = i;
        this.cpProvider = cpProvider;
        this.bqProvider = bqProvider;
        this.mpProvider = mpProvider;
        this.eqProvider = eqProvider;
        this.tqProvider = tqProvider;
        this.vqProvider = vqProvider;
        this.yqProvider = yqProvider;
        this.lqProvider = lqProvider;
    }

    @Override
    public final Object create() {
        return switch (kind) {
            // All eight providers feed the InstallManager, and bqProvider's object is created only
            // when its LazyValue is first read, not here.
            case 0 -> new InstallManager(
                    (InstallContext) cpProvider.create(),
                    LazyProviders.lazy(bqProvider),
                    (InstallListenerRegistry) mpProvider.create(),
                    (InstallStorage) eqProvider.create(),
                    (InstallVerifier) tqProvider.create(),
                    (InstallSessionStore) vqProvider.create(),
                    (InstallHandler) yqProvider.create(),
                    (InstallExecutor) lqProvider.create()
            );
            default -> {
                final Object clientContext = cpProvider.create();
                final LazyValue lazyValue = LazyProviders.lazy(bqProvider);
                final Object clientInfo = mpProvider.create();
                // These four results are not passed on, but the calls still run each provider in
                // order before the InstallService is built.
                eqProvider.create();
                tqProvider.create();
                vqProvider.create();
                yqProvider.create();
                // The InstallService gets the eagerly created context and info plus two lazy
                // values, one for bqProvider and one for lqProvider.
                yield new InstallService(
                        (InstallClientContext) clientContext,
                        lazyValue,
                        (InstallClientInfo) clientInfo,
                        LazyProviders.lazy(lqProvider)
                );
            }
        };
    }
}
