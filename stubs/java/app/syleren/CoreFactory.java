package app.syleren;

/*
 * Stand-in: Play Core asset-delivery internal role (the clock provider of ComponentGraph, the
 * asset-pack component graph) that nothing in the app builds or calls; here so that ComponentGraph
 * compiles. Its value is the clock that ProviderPairFactory and ServiceFactory cast to CacheHolder.
 */
public final class CoreFactory implements ValueProvider {
    public static final CoreFactory INSTANCE = new CoreFactory();

    @Override
    public Object getValue() {
        return new CacheHolder();
    }
}
