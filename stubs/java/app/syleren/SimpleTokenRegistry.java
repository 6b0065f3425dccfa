package app.syleren;

/*
 * Stand-in: Play Core asset-delivery internal role (mode 1's registry, the SyncRegistry that
 * SyncTask is built with) of ProviderPairFactory that nothing in the app builds or calls; here so
 * that class compiles.
 */
public final class SimpleTokenRegistry implements SyncRegistry {
    public final Persistence persistence;
    public final CacheHolder cache;
    public final LazyValue first;

    public SimpleTokenRegistry(Persistence persistence, CacheHolder cache, LazyValue first) {
        this.persistence = persistence;
        this.cache = cache;
        this.first = first;
    }
}
