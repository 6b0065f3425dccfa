/*
 * Four authentication outcomes reach one listener: a success with its AuthResult, an error with
 * code and message, a hint for the user, and a rejected attempt.
 */
package app.syleren;

/**
 * Receives what the platform's biometric or fingerprint callbacks (AuthCallback,
 * FingerprintCallback) report. Each event does nothing unless the listener takes it.
 */
public interface AuthListener {
    default void onSuccess(AuthResult result) {
    }

    default void onError(int errorCode, CharSequence errorMessage) {
    }

    default void onHelp(CharSequence helpMessage) {
    }

    default void onFailure() {
    }
}
