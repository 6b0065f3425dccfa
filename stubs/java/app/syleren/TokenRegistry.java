package app.syleren;

/*
 * Stand-in: Play Core asset-delivery internal role (mode 0's registry) of ProviderPairFactory that
 * nothing in the app builds or calls; here so that class compiles.
 */
public final class TokenRegistry {
    public final Persistence persistence;
    public final CacheHolder cache;
    public final LazyValue first;
    public final LazyValue second;

    public TokenRegistry(Persistence persistence, CacheHolder cache, LazyValue first, LazyValue second) {
        this.persistence = persistence;
        this.cache = cache;
        this.first = first;
        this.second = second;
    }
}
