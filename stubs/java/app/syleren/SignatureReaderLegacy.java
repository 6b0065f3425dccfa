package app.syleren;

/*
 * Stand-in: emoji2 internal role (DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19, the font
 * provider lookup helper below API 28) of EmojiFontLoader that nothing in the app builds or calls; here so
 * that class compiles. Its provider queries are inlined in EmojiFontLoader; the signing signatures come
 * from CompatibilityHelper.getSigningSignatures (GET_SIGNATURES).
 */
public class SignatureReaderLegacy extends CompatibilityHelper {
}
