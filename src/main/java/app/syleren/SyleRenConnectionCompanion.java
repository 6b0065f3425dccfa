package app.syleren;

/**
 * Companion of LegacySyleRenConnection; the legacy model has nothing static to offer beyond it.
 */
public final class SyleRenConnectionCompanion {
}
