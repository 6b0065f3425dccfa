package app.syleren;

/*
 * Stand-in: Play Core asset-delivery internal role (a provider of ComponentGraph, the asset-pack
 * component graph) that nothing in the app builds or calls; here so that ComponentGraph compiles.
 * The Play Store service these providers build parts of is absent here (see ModuleManager), so
 * asking for the value fails.
 */
public final class AuxiliaryFactory implements ValueProvider {
    public static final AuxiliaryFactory INSTANCE = new AuxiliaryFactory();

    @Override
    public Object getValue() {
        throw new UnsupportedOperationException();
    }
}
