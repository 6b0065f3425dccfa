/*
 * Stand-in: Play services tasks internal role (OnCanceledListener as ExecutorCallback, the tasks library's
 * continuation completion listener, implements it) that nothing in the app builds or calls; here so that
 * ExecutorCallback compiles.
 */
package app.syleren;

public interface CancelListener {
    void onCancelled();
}
