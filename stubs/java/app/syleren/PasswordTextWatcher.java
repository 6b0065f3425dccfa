package app.syleren;

/*
 * Stand-in: androidx.emoji2 internal role (the text watcher that WeakTextWatcher's init callback tells
 * once emoji processing is ready) of WeakTextWatcher that nothing in the app builds or calls; here so
 * that that class compiles.
 */
public class PasswordTextWatcher {
    /** How often the watcher was told to process its text again. */
    public int updates;

    public void update() {
        updates++;
    }
}
