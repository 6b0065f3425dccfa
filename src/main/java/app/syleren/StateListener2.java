/*
 * Callbacks for state changes of a StateSource; only onFinished and onReset receive no source.
 */
package app.syleren;

public interface StateListener2 {
    void onError(StateSource source);

    void onFinished();

    void onPaused(StateSource source);

    void onReset();

    void onResumed(StateSource source);

    void onStarted(StateSource source);

    void onStopped(StateSource source);
}
