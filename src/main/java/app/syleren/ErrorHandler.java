/*
 * Declares one abstract method, so a lambda can implement it.
 */
package app.syleren;

/**
 * Told the error that ended an operation it waited for (CallbackAdapter hands failures on to it).
 */
public interface ErrorHandler {
    void onError(Throwable error);
}
