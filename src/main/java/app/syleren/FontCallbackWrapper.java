/*
 * Wraps another FontLoadCallback so that a loaded typeface is first applied to a TextPaint.
 * Successful loads go through TextAppearanceConfig with the stored context; errors are forwarded
 * to the delegate with the same code.
 */
package app.syleren;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontCallbackWrapper extends FontLoadCallback {
    public final FontLoadCallback delegate;
    public final TextAppearanceConfig fontHelper;
    public final TextPaint paint;
    public final Context context;

    public FontCallbackWrapper(TextAppearanceConfig textAppearance, Context context, TextPaint textPaint, FontLoadCallback fontLoadCallback) {
        this.fontHelper = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.delegate = fontLoadCallback;
    }

    @Override
    public final void onError(int i) {
        this.delegate.onError(i);
    }

    @Override
    public final void onFontReady(Typeface typeface, boolean z) {
        TextAppearanceConfig textAppearance = this.fontHelper;
        Context context = this.context;
        TextPaint textPaint = this.paint;
        // The paint is updated before the delegate is told, so the delegate's onFontReady already
        // sees the new typeface on the paint.
        textAppearance.applyFontToPaint(context, textPaint, typeface);
        this.delegate.onFontReady(typeface, z);
    }
}
