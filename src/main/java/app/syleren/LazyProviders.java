package app.syleren;

/**
 * Creates each value once on first access, guarded by the instance lock.
 */
public abstract class LazyProviders {

    public Curve2 primary;

    public org.bouncycastle.asn1.x9.X9ECParameters secondary;

    public abstract Curve2 createPrimary();

    public abstract org.bouncycastle.asn1.x9.X9ECParameters createSecondary();

    /**
     * Both getters share the instance lock, so a slow create call blocks the other getter. A null
     * result is created again on the next call.
     */
    public final synchronized Curve2 getPrimary() {
        if (primary == null) primary = createPrimary();
        return primary;
    }

    public final synchronized org.bouncycastle.asn1.x9.X9ECParameters getSecondary() {
        if (secondary == null) secondary = createSecondary();
        return secondary;
    }

    /**
     * A lazy view of a provider (the injector's DoubleCheck.lazy, as ServiceFactory uses it): the
     * provider is asked once, on first use, under the lazy value's lock.
     */
    public static LazyValue lazy(ValueProvider provider) {
        Checks.checkNotNullParameter(provider, "provider");
        return new LazyValue(provider::getValue);
    }

    /** The same lazy view of a provider that is asked with get() (the generated factories' slots). */
    public static LazyValue lazy(InstanceProvider provider) {
        Checks.checkNotNullParameter(provider, "provider");
        return new LazyValue(provider::get);
    }

    /** The same lazy view of a provider that is asked with create(). */
    public static LazyValue lazy(InstanceFactory provider) {
        Checks.checkNotNullParameter(provider, "provider");
        return new LazyValue(provider::create);
    }

}
