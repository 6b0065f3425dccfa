package app.syleren;

/**
 * Creates each value once on first access, guarded by the instance lock.
 */
public abstract class LazyProviders {

    public Curve2 primary;

    public SecondaryValue secondary;

    public abstract Curve2 createPrimary();

    /** A value that the provider is asked for once, when it is first used. */
    public static LazyValue lazy(ValueProvider provider) {
        Checks.checkNotNullParameter(provider, "provider");
        return new LazyValue(provider::provide);
    }

    public abstract SecondaryValue createSecondary();

    /**
     * Both getters share the instance lock, so a slow create call blocks the other getter. A null
     * result is created again on the next call.
     */
    public final synchronized Curve2 getPrimary() {
        if (primary == null) primary = createPrimary();
        return primary;
    }

    public final synchronized SecondaryValue getSecondary() {
        if (secondary == null) secondary = createSecondary();
        return secondary;
    }

}
