package app.syleren;

import android.content.Context;

import app.guard.StringLookup;

public final class ProviderFactory implements InstanceProvider {

    public final int kind;

    public final InstanceProvider firstSource;
    public final InstanceProvider secondSource;
    public final InstanceProvider thirdSource;

    public ProviderFactory(InstanceProvider firstSource, InstanceProvider secondSource, InstanceProvider thirdSource, int kind) {
        this.kind = kind;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
    }

    @Override
    public final Object get() {
        // Kind 0 builds a service bundle from all three sources; every other kind yields a pack
        // manager.
        switch (kind) {
            case 0:
                Object first = firstSource.get();
                Object second = secondSource.get();
                return new ServiceBundle((ServiceRegistry) first, (TaskExecutor) second, (StorageHelper) thirdSource.get());
            default:
                ContextProvider contextProvider = (ContextProvider) firstSource;
                Context context = ContextProvider.requireContext(contextProvider.context);
                // Both candidates are wrapped lazily, so only the one that is chosen is ever
                // created.
                SingletonProvider primary = (SingletonProvider) SingletonProvider.lazy(secondSource);
                SingletonProvider fallback = (SingletonProvider) SingletonProvider.lazy(thirdSource);
                Object override = CompatAdapter.getLocalTestingDir(context);
                PackManager manager;
                // Having no local testing dir selects the primary source; if one exists, the
                // second lazy source is used.
                if (override == null) {
                    manager = (PackManager) primary.get();
                } else {
                    manager = (PackManager) fallback.get();
                }
                // A null manager from either source is rejected here, so callers never get null.
                if (manager == null) {
                    throw new NullPointerException(StringLookup.get(0));
                }
                return manager;

        }

    }
}
