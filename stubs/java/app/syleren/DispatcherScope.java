// Stand-in: CameraX (ResolutionStrategy, the size-choosing strategy of a resolution selector) internal
// role of ViewerDefaults that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

public final class DispatcherScope {
    /** The default strategy: the highest available size. */
    public static final DispatcherScope DEFAULT = new DispatcherScope();

    private DispatcherScope() {
    }
}
