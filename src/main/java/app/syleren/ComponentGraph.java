/*
 * Wires a graph of value providers in the constructor. Every factory is wrapped by
 * CachedProviders.of, and providers are passed as dependencies into later factories. Two
 * DelegatingValueHolder objects act as forward references. They are handed to factories while
 * empty and are given their delegates only once the providers they stand for exist, which closes
 * the cycles. The order of construction therefore matters: each holder is bound once, after every
 * factory that takes it has been built. baseProvider and rootProvider are kept as fields.
 */
package app.syleren;

public final class ComponentGraph {
    public final CompatAdapter module;
    public final ValueProvider baseProvider;
    public final ValueProvider rootProvider;

    public ComponentGraph(CompatAdapter module) {
        this.module = module;
        // The single module-backed provider shared by many of the factories below.
        ContextSupplier moduleProvider = new ContextSupplier(module);
        IndexedFactory indexedFactory = new IndexedFactory(17, moduleProvider);
        ValueProvider indexed = CachedProviders.of(indexedFactory);
        this.baseProvider = CachedProviders.of(new TwoArgFactory(moduleProvider, indexed, 1));
        ValueProvider core = CachedProviders.of(CoreFactory.INSTANCE);
        ValueProvider coreBinding = CachedProviders.of(new TwoArgFactory(moduleProvider, core, 0));
        ValueProvider switched = CachedProviders.of(new SwitchFactory(16, moduleProvider));
        // Still empty at this point; pairPrimary, pairSecondary, legacyCrypto, actionHistory,
        // deferredSingle and aggregate all receive it before it is bound to moduleBinding further
        // down.
        DelegatingValueHolder deferred = new DelegatingValueHolder();
        ValueProvider support = CachedProviders.of(SupportFactory.INSTANCE);
        ValueProvider pairPrimary = CachedProviders.of(new ProviderPairFactory(this.baseProvider, deferred, core, support, 1));
        // Forward reference for service, which itself depends on pairSecondary through aggregate,
        // so pairSecondary can only get it as a placeholder.
        DelegatingValueHolder deferredService = new DelegatingValueHolder();
        ValueProvider pairSecondary = CachedProviders.of(new ProviderPairFactory(this.baseProvider, deferred, deferredService, core, 0));
        ValueProvider compat = CachedProviders.of(new CompatAdapter(17, this.baseProvider));
        ValueProvider codedOutput = CachedProviders.of(new CodedOutput(this.baseProvider));
        ValueProvider legacyCrypto = CachedProviders.of(new LegacyCryptoService(this.baseProvider, deferred, pairPrimary, support, core, 12));
        ValueProvider auxiliary = CachedProviders.of(AuxiliaryFactory.INSTANCE);
        ValueProvider actionHistory = CachedProviders.of(new ActionHistoryBinding(this.baseProvider, deferred, auxiliary, 14, 0));
        ValueProvider deferredSingle = CachedProviders.of(new SingleArgFactory(deferred, 0));
        ValueProvider providerFactory = CachedProviders.of(new ProviderFactory(pairPrimary, this.baseProvider, deferredSingle, 0));
        ValueProvider aggregate = CachedProviders.of(new AggregateFactory(pairPrimary, deferred, pairSecondary, compat, codedOutput, legacyCrypto, actionHistory, providerFactory, 0));
        ValueProvider extra = CachedProviders.of(ExtraFactory.INSTANCE);
        ValueProvider last = CachedProviders.of(FinalFactory.INSTANCE);
        ValueProvider service = CachedProviders.of(new ServiceFactory(moduleProvider, pairPrimary, aggregate, deferred, core, extra, auxiliary, support, last, 1));
        // the deferred providers close the dependency cycles and may only be bound once
        if (deferredService.delegate != null) {
            throw new IllegalStateException();
        }
        // Bound before deferred, so service is constructed while deferred still has no delegate.
        deferredService.delegate = service;
        // This factory takes deferredService after binding, and moduleBinding built from it
        // becomes deferred's delegate.
        ValueProvider actionHistoryDetails = CachedProviders.of(new ActionHistoryDetailsBinding(switched, deferredService, core, moduleProvider, indexed, support, 5));
        ValueProvider moduleBinding = CachedProviders.of(new ProviderFactory(moduleProvider, coreBinding, actionHistoryDetails, 1));
        if (deferred.delegate != null) {
            throw new IllegalStateException();
        }
        deferred.delegate = moduleBinding;
        ValueProvider moduleSingle = CachedProviders.of(new SingleArgFactory(moduleProvider, 1));
        // The root aggregate takes both holders, now bound, along with the shared core, extra and
        // support providers.
        this.rootProvider = CachedProviders.of(new AggregateFactory(this.baseProvider, deferred, deferredService, moduleSingle, pairPrimary, core, extra, support, 1));
        CachedProviders.of(new TwoArgFactory(this.rootProvider, moduleProvider, 2));
    }

    // The graph wraps its providers under this name; CachedProvider.wrap is that one wrap.
    private static final class CachedProviders {
        static ValueProvider of(Object provider) {
            return CachedProvider.wrap(provider);
        }
    }
}
