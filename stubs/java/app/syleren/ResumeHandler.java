package app.syleren;

/*
 * Stand-in: kotlinx.coroutines (awaitClose's close handler) internal role of CodecUtils that
 * nothing in the app builds or calls; here so that class compiles.
 */
public final class ResumeHandler {
    public final int kind;
    public final Object target;

    public ResumeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
