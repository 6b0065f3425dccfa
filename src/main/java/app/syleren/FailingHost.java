/*
 * Holds no state. fail has no path that returns normally, so every call ends in the exception.
 */
package app.syleren;

/**
 * The target of ActionClickListener 0: a click that must not be taken. Its fail() always throws,
 * so the click ends in an exception (the listener's throw null after it only ends the branch for
 * the compiler).
 */
public final class FailingHost {
    public static final int STABLE = 0;

    public final void fail() {
        throw new IllegalStateException("This action is not available");
    }
}
