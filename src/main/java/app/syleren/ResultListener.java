/*
 * Both outcomes share one callback, so implementations check the argument's type.
 */
package app.syleren;

/**
 * Receives the value (on success) or the exception (on failure) of a finished task.
 */
public interface ResultListener {
    void onResult(Object result);
}
