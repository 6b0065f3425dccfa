package app.syleren;

/**
 * Companion of LegacyCryptoData; the legacy model has nothing static to offer beyond it.
 */
public final class CryptoDataCompanion {
}
