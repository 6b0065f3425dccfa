/*
 * Two modes; code compares the session's mode with RESTORE to choose the restore path.
 */
package app.syleren;

/**
 * What the onboarding flow does: add a new connection (also when connection details arrive as a
 * link), or restore an existing one (the activity started with initialRestoreSelected).
 */
public enum OnboardingMode {
    ACTIVATE,
    RESTORE
}
