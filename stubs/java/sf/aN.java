package sf;

/*
 * Stand-in: CameraX internal role of sf/CN (LifecycleCamera) that nothing in the app builds or calls; here so that class compiles.
 * The default camera configuration (CameraX CameraConfigs' default config): its compatibility
 * identity s and its options s().
 */
public final class aN implements af {
    public final Object s;
    private final DX options;

    public aN(Q7 identity, DX options) {
        this.s = identity;
        this.options = options;
    }

    public DX s() {
        return this.options;
    }
}
