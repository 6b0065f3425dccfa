/*
 * Stand-in: androidx.emoji2 internal font-request config (FontRequestEmojiCompatConfig) role of EmojiFontLoader/FontRequestLoader that nothing in the
 * app builds or calls (the app loads emoji through the real emoji2); here so that those classes compile.
 */
package app.syleren;

public class FontEmojiConfig {
    public final EmojiCompatConfig loader;

    public FontEmojiConfig(EmojiCompatConfig loader) {
        this.loader = loader;
    }
}
