package app.syleren;

/*
 * Stand-in: Play Core (lazy provider of the asset pack state resolver) internal role of
 * DispatchRunnable that nothing in the app builds or calls; here so that class compiles.
 */
public interface ResolverProvider {
    Object get();
}
