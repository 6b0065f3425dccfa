package app.syleren;

/**
 * Stand-in: androidx.core's CancellationSignal.OnCancelListener role of dg (CancellationSignal) that nothing in the app builds or calls; here so that class compiles.
 */
public interface cg {
    /** Called once when the signal is cancelled. */
    void a();
}
