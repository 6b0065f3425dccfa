package app.syleren;

/*
 * Stand-in: Play Core install internal role (a dependency that DependencyFactory reads from its
 * providers) of DependencyFactory that nothing in the app builds or calls; here so that class
 * compiles.
 */
public interface InstallSessionStore {
}
