package sf;

/*
 * Stand-in: CameraX internal role of sf/CN (LifecycleCamera) that nothing in the app builds or calls; here so that class compiles.
 * A camera configuration (CameraX CameraConfig); d is the key of its session-processor option.
 */
public interface af {
    Object d = new Object();
}
