package sf;

/*
 * Stand-in: CameraX internal role of sf/CN (LifecycleCamera) that nothing in the app builds or calls; here so that class compiles.
 * A use case bound to a camera (CameraX UseCase).
 */
public abstract class vk0 {
}
