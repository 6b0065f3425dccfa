/*
 * Reads a text appearance style into fields and applies it to a TextPaint: size, colour, shadow,
 * letter spacing and typeface. The typeface comes from the font resource when it resolves at once.
 * Otherwise it comes from the family name or the generic family index, and an asynchronous fetch
 * is started whose callback receives the loaded font. fontLoaded caches the outcome, so getFont
 * does its work only once and later calls return the stored typeface. updateDrawState is the entry
 * point that combines font, colour and shadow.
 */
package app.syleren;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialResources;
import com.google.android.material.resources.TypefaceUtils;

public final class TextAppearanceConfig {
    public boolean fontLoaded = false;
    public Typeface typeface;
    public float textSize;
    public final ColorStateList textColor;
    public final int textStyle;
    public final int fontFamily;
    public final int fontResId;
    public final String fontFamilyName;
    public final float letterSpacing;
    public final boolean hasLetterSpacing;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;

    public TextAppearanceConfig(Context context, int resId) {
        // The indexes below are positions in StyleableAttrs.TEXT_APPEARANCE; every value is copied
        // out before the array is recycled.
        TypedArray appearance = context.obtainStyledAttributes(resId, StyleableAttrs.TEXT_APPEARANCE);
        this.textSize = appearance.getDimension(0, 0.0f);
        this.textColor = MaterialResources.getColorStateList(context, appearance, 3);
        MaterialResources.getColorStateList(context, appearance, 4);
        MaterialResources.getColorStateList(context, appearance, 5);
        this.textStyle = appearance.getInt(2, 0);
        // Default index 1 maps to sans serif in resolveTypeface.
        this.fontFamily = appearance.getInt(1, 1);
        // Prefer the attribute at index 12, fall back to index 10
        int fontFamilyId = appearance.hasValue(12) ? 12 : 10;
        // The chosen index yields both a resource id, 0 when it holds no resource, and a family
        // name string.
        this.fontResId = appearance.getResourceId(fontFamilyId, 0);
        this.fontFamilyName = appearance.getString(fontFamilyId);
        appearance.getBoolean(14, false);
        this.shadowColor = MaterialResources.getColorStateList(context, appearance, 6);
        this.shadowDx = appearance.getFloat(7, 0.0f);
        this.shadowDy = appearance.getFloat(8, 0.0f);
        this.shadowRadius = appearance.getFloat(9, 0.0f);
        appearance.recycle();

        TypedArray lineHeightAttrs = context.obtainStyledAttributes(resId, StyleableAttrs.LETTER_SPACING);
        // hasLetterSpacing tells an absent attribute apart from an explicit 0, so the paint's
        // spacing is overridden only when the style sets it.
        this.hasLetterSpacing = lineHeightAttrs.hasValue(0);
        this.letterSpacing = lineHeightAttrs.getFloat(0, 0.0f);
        lineHeightAttrs.recycle();
    }

    public final void resolveTypeface() {
        // A family name takes precedence; the generic index is used only when no name is set or
        // creating from it gave null.
        if (this.typeface == null && this.fontFamilyName != null) {
            this.typeface = Typeface.create(this.fontFamilyName, this.textStyle);
        }
        if (this.typeface == null) {
            // E.g. fontFamily 3 with textStyle 1 gives bold monospace; unknown values fall back to
            // the default typeface.
            switch (this.fontFamily) {
                case 1:
                    this.typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.typeface = Typeface.SERIF;
                    break;
                case 3:
                    this.typeface = Typeface.MONOSPACE;
                    break;
                default:
                    this.typeface = Typeface.DEFAULT;
                    break;
            }
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    public final Typeface getFont(Context context) {
        // After the first call, the cached typeface is returned even if it came from the fallback
        // path.
        if (this.fontLoaded) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                // If loading throws, the catch below leaves the fallback path to choose a
                // typeface.
                this.typeface = FontResources.getFont(context, this.fontResId);
                if (this.typeface != null) {
                    this.typeface = Typeface.create(this.typeface, this.textStyle);
                }
            } catch (Exception ignored) {
            }
        }
        // resolveTypeface only fills a null typeface, so a font loaded above is kept.
        resolveTypeface();
        this.fontLoaded = true;
        return this.typeface;
    }

    public final void fetchFontAsync(Context context, FontLoadCallback callback) {
        // The fallback is resolved before any fetch starts, so the typeface passed to the callback
        // is set on each path.
        if (fontExists(context)) {
            getFont(context);
        } else {
            resolveTypeface();
        }
        int fontId = this.fontResId;
        // With no font resource there is nothing to fetch, so the current typeface counts as
        // final.
        if (fontId == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            callback.onFontReady(this.typeface, true);
            return;
        }
        try {
            FontRequestCallback fontCallback = new AsyncFontCallback(this, callback);
            ThreadLocal themedContextCache = FontResources.themedContextCache;
            if (context.isRestricted()) {
                // A restricted context reports failure code -4 through the same callback instead
                // of loading.
                fontCallback.onFailed(-4);
            } else {
                FontResources.loadFont(context, fontId, new TypedValue(), 0, fontCallback, false, false);
            }
        } catch (Resources.NotFoundException e) {
            // Failures while starting the request mark the font as settled: code 1 for a missing
            // resource, -3 for anything else.
            this.fontLoaded = true;
            callback.onError(1);
        } catch (Exception e) {
            this.fontLoaded = true;
            callback.onError(-3);
        }
    }

    public final boolean fontExists(Context context) {
        Typeface result = null;
        int fontId = this.fontResId;
        if (fontId != 0) {
            ThreadLocal themedContextCache = FontResources.themedContextCache;
            if (!context.isRestricted()) {
                TypedValue value = new TypedValue();
                // A non-null result means the font id resolved during this call; an id of 0 or a
                // restricted context gives false.
                result = FontResources.loadFont(context, fontId, value, 0, null, false, true);
            }
        }
        return result != null;
    }

    public final void updateDrawState(Context context, TextPaint drawState, FontLoadCallback callback) {
        applyFontAsync(context, drawState, callback);
        if (this.textColor != null) {
            // The colour is picked for the paint's drawableState, with the list's default colour
            // as the fallback.
            int color = this.textColor.getColorForState(drawState.drawableState, this.textColor.getDefaultColor());
            drawState.setColor(color);
        } else {
            // -16777216 is 0xFF000000, opaque black in ARGB.
            drawState.setColor(-16777216);
        }
        // Without a shadow colour, 0 makes the shadow transparent, while radius and offsets are
        // still set.
        int shadowColorValue = 0;
        if (this.shadowColor != null) {
            int color = this.shadowColor.getColorForState(drawState.drawableState, this.shadowColor.getDefaultColor());
            shadowColorValue = color;
        }
        drawState.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadowColorValue);
    }

    public final void applyFontAsync(Context context, TextPaint textPaint, FontLoadCallback callback) {
        if (fontExists(context)) {
            // Both branches set a typeface on the paint right away; only the second also fetches,
            // and FontCallbackWrapper gets the font when it arrives.
            applyFontToPaint(context, textPaint, getFont(context));
        } else {
            resolveTypeface();
            applyFontToPaint(context, textPaint, this.typeface);
            fetchFontAsync(context, new FontCallbackWrapper(this, context, textPaint, callback));
        }
    }

    public final void applyFontToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        // The Material helper may return a copy adjusted for the configuration's font weight; null
        // means the typeface is used as is.
        Typeface adjusted = TypefaceUtils.maybeCopyWithFontWeightAdjustment(context.getResources().getConfiguration(), typeface);
        Typeface resolved = adjusted != null ? adjusted : typeface;
        textPaint.setTypeface(resolved);
        // Simulate the style bits the resolved typeface does not provide
        int missingStyle = this.textStyle & ~resolved.getStyle();
        textPaint.setFakeBoldText((missingStyle & 1) != 0);
        float skewX = (missingStyle & 2) != 0 ? -0.25f : 0.0f;
        textPaint.setTextSkewX(skewX);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
