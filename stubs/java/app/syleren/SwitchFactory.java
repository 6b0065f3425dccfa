package app.syleren;

/*
 * Stand-in: Play Core asset-delivery internal role (a provider of ComponentGraph, the asset-pack
 * component graph) that nothing in the app builds or calls; here so that ComponentGraph compiles.
 * The Play Store service these providers build parts of is absent here (see ModuleManager), so
 * asking for the value fails.
 */
public final class SwitchFactory implements ValueProvider {
    public final int kind;
    public final Object source;

    public SwitchFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object getValue() {
        throw new UnsupportedOperationException();
    }
}
