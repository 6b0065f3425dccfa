package app.syleren;

/*
 * Stand-in: CameraX internal role of MultiTarget that nothing in the app builds or calls; here so
 * that class compiles.
 */
public interface Host {
    // Keeps the action; MultiTarget.attach registers one.
    void register(HostAction action);
}
