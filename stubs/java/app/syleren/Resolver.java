package app.syleren;

/*
 * Stand-in: Play Core (asset pack state resolver) internal role of DispatchRunnable that nothing in
 * the app builds or calls; here so that class compiles.
 */
public interface Resolver {
    /** Asks the service for the pack states again. */
    void refresh();
}
