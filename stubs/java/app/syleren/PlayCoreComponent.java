package app.syleren;

/*
 * Stand-in: Play Core asset-delivery internal role (the component PlayCoreProviderFactory's
 * default id hands on) of PlayCoreProviderFactory that nothing in the app builds or calls; here so
 * that class compiles.
 */
public interface PlayCoreComponent {
}
