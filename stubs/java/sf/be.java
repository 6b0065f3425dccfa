package sf;

/*
 * Stand-in: CameraX internal role of sf/CN (LifecycleCamera) that nothing in the app builds or calls; here so that class compiles.
 * r takes the session processor that a configuration names (none in this app) and keeps nothing.
 */
public final class be {
    private be() {
    }

    public static void r(Object sessionProcessor) {
    }
}
