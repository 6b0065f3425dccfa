package app.syleren;

// Factory that builds one of two components from its providers, chosen by kind
public final class DependencyFactory implements InstanceProvider {
    public final InstanceProvider cpProvider;
    public final InstanceProvider bqProvider;
    public final InstanceProvider mpProvider;
    public final InstanceProvider eqProvider;
    public final InstanceProvider tqProvider;
    public final InstanceProvider vqProvider;
    public final InstanceProvider yqProvider;
    public final InstanceProvider lqProvider;
    public final int kind;

    /**
     * The int comes last. Kind 0 builds an InstallManager; any other kind builds an
     * InstallService.
     */
    public DependencyFactory(
            final InstanceProvider cpProvider,
            final DelegatingValueHolder bqProvider,
            final InstanceProvider mpProvider,
            final InstanceProvider eqProvider,
            final InstanceProvider tqProvider,
            final InstanceProvider vqProvider,
            final InstanceProvider yqProvider,
            final InstanceProvider lqProvider,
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
            case 0 -> new InstallManager(
                    (InstallContext) cpProvider.create(),
                    LazyInstance.ensureDoubleCheck(bqProvider),
                    (InstallListenerRegistry) mpProvider.create(),
                    (InstallStorage) eqProvider.create(),
                    (InstallVerifier) tqProvider.create(),
                    (InstallSessionStore) vqProvider.create(),
                    (InstallHandler) yqProvider.create(),
                    (InstallExecutor) lqProvider.create()
            );
            default -> {
                // Providers are called in constructor-parameter order, cp first.
                final Object clientContext = cpProvider.create();
                final LazyHandle lazyValue = LazyInstance.ensureDoubleCheck(bqProvider);
                final Object clientInfo = mpProvider.create();
                eqProvider.create();
                tqProvider.create();
                vqProvider.create();
                yqProvider.create();
                yield new InstallService(
                        (InstallClientContext) clientContext,
                        lazyValue,
                        (InstallClientInfo) clientInfo,
                        LazyInstance.ensureDoubleCheck(lqProvider)
                );
            }
        };
    }
}
