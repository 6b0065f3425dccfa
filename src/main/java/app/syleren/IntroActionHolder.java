/*
 * Wraps one Runnable. The constructor rejects null, so a click never meets a missing callback.
 */
package app.syleren;

/**
 * A button action of the intro: ActionClickListener 27 runs its callback when the button is
 * clicked.
 */
public final class IntroActionHolder {
    public final Runnable callback;

    public IntroActionHolder(Runnable callback) {
        Checks.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }
}
