/*
 * An enum with a single constant, so any switch over it has exactly one case.
 */
package app.syleren;

/**
 * How the password screen takes the app password (PasswordViewModel.inputMode); the screen starts
 * with, and falls back to, typing it.
 */
public enum PasswordInputMode {
    PASSWORD
}
