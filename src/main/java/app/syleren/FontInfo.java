/*
 * Plain value describing one provider font. uri must be non-null; weight, italic and resultCode
 * are stored as given. FontFetcher builds one from each font the provider returns.
 */
package app.syleren;

import android.net.Uri;

/**
 * One font a font provider returned: where to read it, its weight and italic flag, and the
 * provider's result code for it (0 is OK).
 */
public final class FontInfo {
    public final Uri uri;
    public final int weight;
    public final boolean italic;
    public final int resultCode;

    public FontInfo(Uri uri, int weight, boolean italic, int resultCode) {
        Checks.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
        this.resultCode = resultCode;
    }
}
