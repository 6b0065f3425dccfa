package sf;

/*
 * Stand-in: CameraX internal role of sf/CN (LifecycleCamera) that nothing in the app builds or calls; here so that class compiles.
 * CameraX CameraConfigs: a is the default configuration, without options of its own.
 */
public final class bf {
    public static final aN a = new aN(new Q7(new Object()), (option, defaultValue) -> defaultValue);

    private bf() {
    }
}
