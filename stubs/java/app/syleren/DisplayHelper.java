package app.syleren;

/*
 * Stand-in: androidx.biometric (fingerprint callback owner) internal role of MultiTarget that
 * nothing in the app builds or calls; here so that class compiles. Its other callers (Lottie trim
 * paths, ActionMenuPresenter, CameraOptions) use other members.
 */
public class DisplayHelper {
    public final int kind;
    public final Object target;
    // What FingerprintCallback reads: an ObjectTriple whose third element is the AuthListener.
    public Object stateHolder;
    // What OpenCaptureSessionFunction reads of a CameraOptions(5, options): the options it wraps.
    public final Object config;

    public DisplayHelper(int kind) {
        this(kind, null);
    }

    public DisplayHelper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.config = target;
    }

    // What the Lottie shape contents (PathContent3) use of a DisplayHelper(12): the
    // CompoundTrimPathContent role, the trim paths that apply to a content's path.
    public final Object contents = new java.util.ArrayList();

    /** Trims the path by each trim path; the stand-in trim paths keep no trim values. */
    public void apply(android.graphics.Path path) {
    }
}
