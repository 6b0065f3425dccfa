package app.syleren;

/*
 * Stand-in: Play Core asset-delivery internal role (the asset pack manager that ProviderFactory
 * kind 1 picks) of ProviderFactory that nothing in the app builds or calls; here so that class
 * compiles.
 */
public interface PackManager {
}
