package app.syleren;

/*
 * Stand-in: CameraX (provider reference) internal role of CompatAdapter that nothing in the app
 * builds or calls; here so that class compiles.
 */
public class ProviderRef {
}
