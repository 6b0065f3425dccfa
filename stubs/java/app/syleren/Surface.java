package app.syleren;

/*
 * Stand-in: CameraX (DeferrableSurface) internal role of CompatAdapter that nothing in the app
 * builds or calls; here so that class compiles.
 */
public class Surface {
}
