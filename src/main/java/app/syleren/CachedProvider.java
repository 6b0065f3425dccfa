/*
 * Memoizes another provider with double-checked locking. The first getValue call takes the
 * object's lock, asks the wrapped provider through get, stores the result in the volatile instance
 * field and drops the provider. Later calls read the field without locking. create is the same
 * call, so callers of either interface share one value.
 */
package app.syleren;

/**
 * A provider of the event pipeline's graph (ContentInfoWrapper.createGraph) that asks the provider
 * it wraps once and hands out that same value afterwards, under either name a provider is asked
 * by (getValue or create).
 */
public final class CachedProvider implements ValueProvider, InstanceFactory {
    /**
     * A private sentinel marks "not yet computed" instead of null, so a wrapped provider that
     * returns null is still cached and is not asked again.
     */
    private static final Object UNSET = new Object();

    private Object provider;
    private volatile Object instance = UNSET;

    private CachedProvider(Object provider) {
        this.provider = provider;
    }

    /** Wraps a provider once: a provider that already caches is returned as it is. */
    public static ValueProvider wrap(Object provider) {
        if (provider instanceof CachedProvider) {
            return (ValueProvider) provider;
        }
        return new CachedProvider(provider);
    }

    /**
     * The value of one of the graph's providers. They answer under two names: getValue where the
     * provider has it, create otherwise.
     */
    public static Object get(Object provider) {
        if (provider instanceof ValueProvider) {
            return ((ValueProvider) provider).getValue();
        }
        // Anything that implements neither interface fails here with ClassCastException.
        return ((InstanceFactory) provider).create();
    }

    @Override
    public Object getValue() {
        Object result = this.instance;
        if (result == UNSET) {
            synchronized (this) {
                // Read again under the lock, because another thread may have stored the value
                // between the unlocked check and entering the block.
                result = this.instance;
                if (result == UNSET) {
                    result = get(this.provider);
                    this.instance = result;
                    // The wrapped provider is not asked again, so it need not be kept.
                    this.provider = null;
                }
            }
        }
        return result;
    }

    @Override
    public Object create() {
        return getValue();
    }
}
