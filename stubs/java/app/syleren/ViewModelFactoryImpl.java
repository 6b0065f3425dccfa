// Stand-in: Koin (koin-android KoinViewModelFactory) internal role of ViewModelCreator that nothing in
// the app builds or calls; here so that class compiles.
package app.syleren;

/** Makes a view model of one class by asking the container's scope for it. */
public final class ViewModelFactoryImpl {
    public final TypeKey type;
    public final ExtraProps scope;
    public final NamedQualifier qualifier;
    public final Supplier parameters;

    public ViewModelFactoryImpl(TypeKey type, ExtraProps scope, NamedQualifier qualifier, Supplier parameters) {
        Checks.checkNotNullParameter(type, "kClass");
        Checks.checkNotNullParameter(scope, "scope");
        this.type = type;
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    public final Object create() {
        return this.scope.get(this.parameters, this.type, this.qualifier);
    }
}
