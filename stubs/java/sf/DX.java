package sf;

/*
 * Stand-in: CameraX internal role of sf/CN (LifecycleCamera) that nothing in the app builds or calls; here so that class compiles.
 * The options of a camera configuration (CameraX ReadableConfig): i reads an option, or gives the
 * default when the option is not set.
 */
public interface DX {
    Object i(Object option, Object defaultValue);
}
