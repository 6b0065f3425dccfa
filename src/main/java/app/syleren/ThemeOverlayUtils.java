/*
 * Wraps a context in the theme named by materialThemeOverlay, then applies android:theme or
 * app:theme from the same attributes on top of it. When there is no overlay, or the context
 * already carries it, the context is returned unchanged.
 */
package app.syleren;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import androidx.appcompat.view.ContextThemeWrapper;

import com.jaldavik.mobile.android.bwpushtan.R;

/** Utility methods to obtain a themed context specified via {@link R.attr#theme}. */
public abstract class ThemeOverlayUtils {
  public static final int[] themeAttrs =
      new int[] {android.R.attr.theme, R.attr.theme};
  public static final int[] overlayAttrs =
      new int[] {R.attr.materialThemeOverlay};

  public static Context applyThemeOverlay(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray overlayArray =
        context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
    int themeId = overlayArray.getResourceId( /* index= */ 0, /* defValue= */ 0);
    // Each TypedArray is recycled right after its values are read.
    overlayArray.recycle();
    // Skips wrapping when the context already is a ContextThemeWrapper with this overlay, so the
    // same theme is not stacked twice.
    boolean hasContentWrapper = (context instanceof ContextThemeWrapper)
            && ((ContextThemeWrapper) context).getThemeResId() == themeId;
    if (themeId != 0 && !hasContentWrapper) {
      ContextThemeWrapper themedContext = new ContextThemeWrapper(context, themeId);
      TypedArray themeArray = context.obtainStyledAttributes(attrs, themeAttrs);
      int androidTheme = themeArray.getResourceId(0, 0);
      int appTheme = themeArray.getResourceId(1, 0);
      themeArray.recycle();
      // android:theme wins. app:theme is used only when android:theme is absent, and with neither
      // set, the overlay applies alone.
      if (androidTheme == 0) {
        androidTheme = appTheme;
      }
      if (androidTheme != 0) {
        // Applied with force set to true, so its values override the overlay's wherever both set
        // an attribute.
        themedContext.getTheme().applyStyle(androidTheme, true);
      }
      return themedContext;
    }
    return context;
  }
}
