package app.syleren;

/*
 * Stand-in: CameraX (camera info) internal role of CompatAdapter that nothing in the app builds or
 * calls; here so that class compiles.
 */
public class CameraInfoProvider {
    public Object id;
}
