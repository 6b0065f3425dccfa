package app.syleren;

/*
 * Stand-in: emoji2 internal role (DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28, the font
 * provider lookup helper from API 28 on) of EmojiFontLoader that nothing in the app builds or calls; here
 * so that class compiles. Like the library's, it reads the signatures as the older helper does
 * (GET_SIGNATURES, as FontsContractCompat compares them).
 */
public class SignatureReaderApi28 extends SignatureReaderLegacy {
}
