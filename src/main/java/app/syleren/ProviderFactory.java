/*
 * Supplies one object per get() according to kind: kind 0 assembles a ServiceBundle from the three
 * sources, and any other kind picks a PackManager from the second or third source depending on the
 * context.
 */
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
        switch (kind) {
            case 0:
                Object first = firstSource.get();
                Object second = secondSource.get();
                // The three sources are resolved in order, first to third, on each call; this
                // class caches nothing.
                return new ServiceBundle((ResolverHolder) first, (BluetoothGattManager) second, (CryptoUtil) thirdSource.get());
            default:
                // firstSource must be a ContextSupplier here or the cast fails.
                ContextSupplier contextProvider = (ContextSupplier) firstSource;
                Context context = ContextSupplier.getContext(contextProvider.provider);
                // Both are wrapped lazily so only the chosen source is resolved: a null local
                // testing dir selects the second, any other value the third.
                LazyValue primary = LazyProviders.lazy(secondSource);
                LazyValue fallback = LazyProviders.lazy(thirdSource);
                Object override = CompatAdapter.getLocalTestingDir(context);
                PackManager manager;
                if (override == null) {
                    manager = (PackManager) primary.getValue();
                } else {
                    manager = (PackManager) fallback.getValue();
                }
                // A null PackManager from either source ends in NullPointerException.
                if (manager == null) {
                    throw new NullPointerException(StringLookup.get(0));
                }
                return manager;

        }

    }
}
