/*
 * Takes one DatabaseProvider and exposes it through four final fields that always refer to that
 * same instance; which provider is used is decided once, in the constructor, for all four names.
 */
package app.syleren;

/**
 * Hands the database provider to the code that unlocks, checks or closes the database. The callers
 * read it under different names (unlocker, value, delegate, state); each is the same provider.
 */
public final class TanStoreHolder {
    public final DatabaseProvider unlocker;
    public final DatabaseProvider value;
    public final DatabaseProvider delegate;
    public final DatabaseProvider state;

    public TanStoreHolder(DatabaseProvider provider) {
        Checks.checkNotNullParameter(provider, "provider");
        this.unlocker = provider;
        this.value = provider;
        this.delegate = provider;
        this.state = provider;
    }
}
