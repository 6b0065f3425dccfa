package sf;

/**
 * Stand-in: CameraX's CameraInfo role that Ce.c() (and CN.c(), the lifecycle camera) return; nothing in
 * the app builds a camera through it or calls a member of it; here so that those types compile.
 */
public interface rf {
}
