/*
 * Defers a container lookup: construction only stores the request. Each get call reads the global
 * container and resolves the type with the stored qualifier and parameters, and it fails if the
 * container has not been started.
 */
package app.syleren;

/**
 * Resolves one type from the started container when its Lazy is first read, for holders that
 * have no Application, Activity or Service to go through (ServiceLocator): SyleRenStore2's static
 * settings read ClientConfig2 this way. Like ProviderSlot, nothing is cached here; the Lazy keeps
 * the value.
 */
public final class ServiceInitializer extends BaseFunction implements Supplier {
    public final Class type;
    public final NamedQualifier qualifier;
    public final Supplier parameters;

    /** mask is the default-arguments mask of the generated call; qualifier and parameters may be null. */
    public ServiceInitializer(Class type, NamedQualifier qualifier, Supplier parameters, int mask) {
        super(0);
        Checks.checkNotNullParameter(type, "type");
        this.type = type;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object get() {
        // The container is read on every call rather than captured in the constructor, so a holder
        // built before startup still works once startup has happened.
        CommonScope container = DispatcherKey.container;
        if (container == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return container.extras.resolve(this.qualifier, ClassRefs.of(this.type), this.parameters);
    }
}
