package sf;

/*
 * Stand-in: camera2 (ZoomControl) internal role of Cf0 that nothing in the app builds or calls; here so
 * that class compiles.
 */
/** camera2's ZoomImpl: the zoom range of a camera. */
public interface Wo0 {
    /** The largest zoom ratio. */
    float e();

    /** The smallest zoom ratio. */
    float h();
}
