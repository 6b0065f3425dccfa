package app.syleren;

/**
 * Companion of LegacyBaseConnection; the legacy model has nothing static to offer beyond it.
 */
public final class BaseConnectionCompanion {
}
