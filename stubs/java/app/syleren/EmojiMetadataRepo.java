/*
 * Stand-in: androidx.emoji2 internal metadata repository (MetadataRepo) role of EmojiFontLoader/FontRequestLoader that nothing in the
 * app builds or calls (the app loads emoji through the real emoji2); here so that those classes compile.
 */
package app.syleren;

import android.graphics.Typeface;

public class EmojiMetadataRepo {
    public final Typeface typeface;
    public final FontMetadata metadata;

    public EmojiMetadataRepo(Typeface typeface, FontMetadata metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
