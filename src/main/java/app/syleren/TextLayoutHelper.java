/*
 * Measures a string's width and ascent-based height with an anti-aliased TextPaint, and applies
 * text appearances to that paint for a host drawable held weakly. updateAppearance marks the size
 * stale and refreshes the host; measure clears the stale flag.
 */
package app.syleren;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextLayoutHelper {
  public final TextPaint textPaint;
  public final FontLoadCallback textState;

  public boolean needsMeasure = true;
  public float textHeight;
  public float textWidth;
  public WeakReference viewRef;
  public TextAppearanceConfig appearance;

  public TextLayoutHelper(TextHostDrawable view) {
    this.textPaint = new TextPaint(1);
    this.textState = new FontLoadCallback(1, this);
    this.viewRef = new WeakReference(null);
    this.viewRef = new WeakReference(view);
  }

  public final void measure(String str) {
    TextPaint textPaint = this.textPaint;
    this.textWidth = str == null ? 0.0f : textPaint.measureText((CharSequence) str, 0, str.length());
    // Height is the ascent's magnitude only, so an ascent of -11.5 gives 11.5; a null string gives
    // zero for both.
    this.textHeight = str == null ? 0.0f : Math.abs(textPaint.getFontMetrics().ascent);
    this.needsMeasure = false;
  }

  public final void updateAppearance(TextAppearanceConfig textAppearance, Context context) {
    // Compared by identity, so passing the same config again does nothing even if its contents
    // changed.
    if (this.appearance != textAppearance) {
      this.appearance = textAppearance;
      if (textAppearance != null) {
        TextPaint textPaint = this.textPaint;
        FontLoadCallback callback = this.textState;
        textAppearance.applyFontAsync(context, textPaint, callback);
        TextHostDrawable host = (TextHostDrawable) this.viewRef.get();
        if (host != null) {
          textPaint.drawableState = host.getState();
        }
        textAppearance.updateDrawState(context, textPaint, callback);
        this.needsMeasure = true;
      }
      // The host is refreshed even when the appearance is cleared to null.
      TextHostDrawable host2 = (TextHostDrawable) this.viewRef.get();
      if (host2 != null) {
        host2.refreshTextLayout();
        host2.onStateChange(host2.getState());
      }
    }
  }
}
