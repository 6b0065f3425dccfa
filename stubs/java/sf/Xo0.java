package sf;

/*
 * Stand-in: camera2 (ZoomControl's ZoomStateImpl) internal role of Cf0 that nothing in the app builds
 * or calls; here so that class compiles.
 */
/** The current zoom of a camera: ratio a and linear zoom d within the range [c, b]. */
public final class Xo0 {
    public float a;
    public final float b;
    public final float c;
    public float d;

    public Xo0(float maxZoom, float minZoom) {
        this.b = maxZoom;
        this.c = minZoom;
    }

    /** Back to no zoom: ratio 1 and its linear zoom (0 when the range is a single ratio). */
    public final void a() {
        this.a = 1.0f;
        if (b == c) {
            this.d = 0.0f;
        } else {
            this.d = (1.0f / a - 1.0f / c) / (1.0f / b - 1.0f / c);
        }
    }
}
