/*
 * Stand-in: Material internal role (TextAppearanceFontCallback; kind 1 is TextDrawableHelper's font callback
 * over TextLayoutHelper) of the merged Material text-appearance copies (TextAppearanceConfig,
 * FontCallbackWrapper, TextLayoutHelper) that nothing in the app builds or calls; here so that they compile.
 */
package app.syleren;

import android.graphics.Typeface;

public class FontLoadCallback {
    public final int kind;
    public final Object owner;

    public FontLoadCallback() {
        this(0, null);
    }

    public FontLoadCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** The font arrived; synchronous when it was already at hand. */
    public void onFontReady(Typeface typeface, boolean synchronous) {
        // A font at hand at once was measured with already.
        if (this.kind == 1 && !synchronous) {
            textSizeChanged();
        }
    }

    public void onError(int reason) {
        if (this.kind == 1) {
            textSizeChanged();
        }
    }

    private void textSizeChanged() {
        TextLayoutHelper helper = (TextLayoutHelper) this.owner;
        helper.needsMeasure = true;
        TextHostDrawable host = (TextHostDrawable) helper.viewRef.get();
        if (host != null) {
            host.refreshTextLayout();
        }
    }
}
