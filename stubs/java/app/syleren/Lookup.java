package app.syleren;

/*
 * Stand-in: CameraX (quirk lookup) internal role of CompatAdapter that nothing in the app builds or
 * calls; here so that class compiles.
 */
public interface Lookup {
    Object find(Class type);
}
