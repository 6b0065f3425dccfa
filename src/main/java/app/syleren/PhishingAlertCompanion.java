package app.syleren;

/**
 * Companion of PhishingAlertBottomSheet; callers touch it before using a sheet, and it holds no
 * state.
 */
public final class PhishingAlertCompanion {
}
