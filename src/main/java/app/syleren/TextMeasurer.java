/*
 * Measurement helper that owns a TextPaint at text size 10, plus a per-thread CACHE slot.
 */
package app.syleren;

import android.text.TextPaint;

public final class TextMeasurer implements TextMeasuring {
    public static final ThreadLocal CACHE = new ThreadLocal();
    public final TextPaint paint;

    public TextMeasurer() {
        TextPaint textPaint = new TextPaint();
        this.paint = textPaint;
        textPaint.setTextSize(10.0f);
    }
}
