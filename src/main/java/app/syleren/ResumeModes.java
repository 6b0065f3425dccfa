/*
 * Names five integer resume modes as constants and offers one static test over them. The
 * constructor is private, so the class is only used statically.
 */
package app.syleren;

/**
 * The resume modes of a dispatched continuation (kotlinx's MODE_* constants): 1 (cancellable) and
 * 2 (cancellable, reusable) are the modes whose resumption checks the job for cancellation first.
 */
public final class ResumeModes {
    public static final int ATOMIC = 0;
    public static final int CANCELLABLE = 1;
    public static final int CANCELLABLE_REUSABLE = 2;
    public static final int UNDISPATCHED = 4;
    public static final int UNINITIALIZED = -1;

    private ResumeModes() {
    }

    public static boolean isOneOrTwo(int mode) {
        // True only for 1 and 2. ATOMIC (0), UNDISPATCHED (4) and UNINITIALIZED (-1) all give
        // false.
        return mode == CANCELLABLE || mode == CANCELLABLE_REUSABLE;
    }
}
