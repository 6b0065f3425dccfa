package app.syleren;

/**
 * Stand-in: androidx.core's CancellationSignal.OnCancelListener role of CancellationHolder that nothing in the app builds or calls; here so that class compiles.
 */
public interface OnCancelListener {
    /** Called once when the signal is cancelled. */
    void onCancel();
}
