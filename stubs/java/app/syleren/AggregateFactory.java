package app.syleren;

/*
 * Stand-in: Play Core asset-delivery internal role (a provider of ComponentGraph, the asset-pack
 * component graph) that nothing in the app builds or calls; here so that ComponentGraph compiles.
 * The Play Store service these providers build parts of is absent here (see ModuleManager), so
 * asking for the value fails.
 */
public final class AggregateFactory implements ValueProvider {
    public final Object[] sources;
    public final int kind;

    public AggregateFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, int kind) {
        this.sources = new Object[] {first, second, third, fourth, fifth, sixth, seventh, eighth};
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        throw new UnsupportedOperationException();
    }
}
