/*
 * Two outcomes of the password confirmation, read back by the screen that started it.
 */
package app.syleren;

/**
 * What the password confirmation (PasswordAuthenticationFragment) leaves for the screen that asked,
 * under KEY_RESULT of its back-stack entry: the password was confirmed, or the user cancelled.
 */
public enum AuthenticationResult {
    SUCCESS,
    CANCEL
}
