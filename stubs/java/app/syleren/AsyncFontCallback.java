/*
 * Stand-in: Material internal role (TextAppearance's font-fetch callback) of TextAppearanceConfig that
 * nothing in the app builds or calls; here so that it compiles.
 */
package app.syleren;

import android.graphics.Typeface;

public final class AsyncFontCallback extends FontRequestCallback {
    public final TextAppearanceConfig appearance;
    public final FontLoadCallback callback;

    public AsyncFontCallback(TextAppearanceConfig appearance, FontLoadCallback callback) {
        this.appearance = appearance;
        this.callback = callback;
    }

    @Override
    public void onLoaded(Typeface typeface) {
        // The fetched font takes the appearance's style; it is kept, so later reads need no fetch.
        this.appearance.typeface = Typeface.create(typeface, this.appearance.textStyle);
        this.appearance.fontLoaded = true;
        this.callback.onFontReady(this.appearance.typeface, false);
    }

    @Override
    public void onFailed(int reason) {
        this.appearance.fontLoaded = true;
        this.callback.onError(reason);
    }
}
