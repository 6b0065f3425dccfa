package app.syleren;

/**
 * Companion of LegacyVisData; the legacy model has nothing static to offer beyond it.
 */
public final class VisDataCompanion {
}
