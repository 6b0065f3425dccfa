package app.syleren;

/*
 * Stand-in: Play Core asset-delivery internal role (the store the token registries are built with)
 * of ProviderPairFactory that nothing in the app builds or calls; here so that class compiles.
 */
public interface Persistence {
}
