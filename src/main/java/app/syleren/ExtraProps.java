/*
 * Ties one scope qualifier to the container, so every lookup is asked within that scope. get
 * delegates to getOrNull and turns a missing definition into a ContainerException. getOrNull asks
 * the container for the definition matching type, qualifier and scope, then runs it with this
 * scope and the caller's parameters. resolve only reorders the arguments for get.
 */
package app.syleren;

/**
 * A scope of the container: what the definition bodies get as their first argument to look up
 * their dependencies, and what ServiceLocator.of hands to the app's classes. The app has only the
 * root scope, so every lookup goes to the container's one table.
 */
public final class ExtraProps {
    public final NamedQualifier scopeQualifier;
    public final CommonScope container;

    public ExtraProps(NamedQualifier scopeQualifier, CommonScope container) {
        this.scopeQualifier = scopeQualifier;
        this.container = container;
    }

    /**
     * The value of the definition for type and qualifier, built with the given parameters (null
     * for none). Throws ContainerException when there is no such definition.
     */
    public final Object get(Supplier parameters, TypeKey type, NamedQualifier qualifier) {
        Object value = getOrNull(parameters, type, qualifier);
        if (value == null) {
            // The qualifier part appears only when one was given, e.g. a lookup of type a.B with
            // qualifier q reports "...type 'a.B' and qualifier 'q'. Check your definitions!".
            String q = qualifier != null ? " and qualifier '" + qualifier + "'" : "";
            throw new ContainerException("No definition found for type '" + type.jClass.getName() + "'" + q
                    + ". Check your definitions!", 1);
        }
        return value;
    }

    /** Null when no definition matches. */
    public final Object getOrNull(Supplier parameters, TypeKey type, NamedQualifier qualifier) {
        Checks.checkNotNullParameter(type, "clazz");
        KeyedDefinition factory = this.container.findDefinition(type, qualifier, this.scopeQualifier);
        if (factory == null) {
            return null;
        }
        ContentHolder params = parameters != null ? (ContentHolder) parameters.get() : null;
        // With no supplier, or when the supplier yields null, an empty ContentHolder (kind 2) is
        // passed instead, so the definition always receives a non-null holder.
        if (params == null) {
            params = new ContentHolder(null, 2);
        }
        return factory.get(this, params);
    }

    /** The form ServiceLocator's callers use: qualifier first, then type and parameters. */
    public final Object resolve(NamedQualifier qualifier, TypeKey type, Supplier parameters) {
        return get(parameters, type, qualifier);
    }
}
