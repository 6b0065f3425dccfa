package app.syleren;

/**
 * Stand-in: the result type of a library callback (ResultCallback2, handed on by
 * DeferredCallbackRunnable) that nothing in the app builds or reads; here so that those compile.
 */
public interface CallbackResult {
}
