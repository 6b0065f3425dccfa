/*
 * Builds Material-styled alert dialogs on top of the AppCompat builder. The constructor resolves a
 * themed context and reads four background insets and a fill colour from the dialog style. It then
 * prepares a MaterialShapeDrawable, with the platform corner radius where available. create()
 * installs that drawable, inset, as the window background and attaches an inset-aware touch
 * listener. The insets and drawable are computed once per builder and reused by every create()
 * call.
 */
package app.syleren;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.dialog.InsetDialogOnTouchListener;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import com.jaldavik.mobile.android.bwpushtan.R;

import java.util.WeakHashMap;

public final class MaterialAlertDialog extends AlertDialog.Builder {
    public final Rect insets;
    public final MaterialShapeDrawable background;

    // The themed context and theme are worked out before super(...), which must come first.
    private static Context dialogContext(Context context) {
        TypedValue t = AttrResolver.resolve(context, R.attr.materialAlertDialogTheme);
        // Zero when the theme attribute is unresolved, and zero means no extra theme wrapper is
        // added.
        int themeOverlay = t == null ? 0 : t.data;
        Context overlaidContext = ThemeOverlayUtils.applyThemeOverlay(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // The overlay style is always applied first; the materialAlertDialogTheme wrapper is
        // layered on top only when present.
        Context dialogContext = themeOverlay != 0 ? new ContextThemeWrapper(overlaidContext, themeOverlay) : overlaidContext;
        return dialogContext;
    }

    private static int dialogTheme(Context context) {
        TypedValue t2 = AttrResolver.resolve(context, R.attr.materialAlertDialogTheme);
        return t2 == null ? 0 : t2.data;
    }

    public MaterialAlertDialog(Context context) {
        // Both helpers resolve the attribute from the caller's context, so the builder's context
        // and theme id agree.
        super(dialogContext(context), dialogTheme(context));
        Context context2 = getContext();
        Resources.Theme theme = context2.getTheme();
        int[] attrs = StyleableAttrs.MATERIAL_ALERT_DIALOG;
        ThemeRules.checkTheme(context2, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        ThemeRules.checkAttributes(context2, null, attrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents, new int[0]);
        TypedArray obtainStyledAttributes = context2.obtainStyledAttributes(null, attrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // Indices 2, 3, 1 and 0 of the styleable array give the start, top, end and bottom insets.
        // Each falls back to a Material dimension resource when unset.
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(2, context2.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
        int dimensionPixelSize2 = obtainStyledAttributes.getDimensionPixelSize(3, context2.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
        int dimensionPixelSize3 = obtainStyledAttributes.getDimensionPixelSize(1, context2.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
        int dimensionPixelSize4 = obtainStyledAttributes.getDimensionPixelSize(0, context2.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
        // Recycled right after reading; the array is obtained again below for the colour.
        obtainStyledAttributes.recycle();
        // Layout direction 1 is right-to-left, where start and end are swapped into left and
        // right. For example, start 24 and end 16 become left 16 and right 24.
        if (context2.getResources().getConfiguration().getLayoutDirection() == 1) {
            int swap = dimensionPixelSize3;
            dimensionPixelSize3 = dimensionPixelSize;
            dimensionPixelSize = swap;
        }
        this.insets = new Rect(dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize3, dimensionPixelSize4);
        TypedValue surfaceValue = AttrResolver.resolveOrThrow(R.attr.colorSurface, context2, MaterialAlertDialog.class.getCanonicalName());
        int i = surfaceValue.resourceId;
        // The surface colour comes from a colour resource when resourceId is non-zero, otherwise
        // from the attribute's raw data.
        if (i != 0) {
            i = ContextCompat.getColor(context2, i);
        } else {
            i = surfaceValue.data;
        }
        TypedArray obtainStyledAttributes2 = context2.obtainStyledAttributes(null, attrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // Index 4 of the styleable array overrides the fill colour; the surface colour is used
        // when it is unset.
        int color = obtainStyledAttributes2.getColor(4, i);
        obtainStyledAttributes2.recycle();
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(context2, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        drawable.initializeElevationOverlay(context2);
        drawable.setFillColor(ColorStateList.valueOf(color));
        // From API 28 the platform dialogCornerRadius is applied to all four corners, but only
        // when it resolves to a dimension (type 5) that is not negative.
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue typedValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
            float dimension = typedValue.getDimension(getContext().getResources().getDisplayMetrics());
            if (typedValue.type == 5 && dimension >= 0.0f) {
                ShapeAppearanceModel.Builder builder = drawable.getShapeAppearanceModel().toBuilder();
                builder.setTopLeftCornerSize(new AbsoluteCornerSize(dimension));
                builder.setTopRightCornerSize(new AbsoluteCornerSize(dimension));
                builder.setBottomRightCornerSize(new AbsoluteCornerSize(dimension));
                builder.setBottomLeftCornerSize(new AbsoluteCornerSize(dimension));
                drawable.setShapeAppearanceModel(builder.build());
            }
        }
        this.background = drawable;
    }

    @Override
    public final AlertDialog create() {
        // Each call builds a new dialog but shares this builder's drawable and insets.
        AlertDialog dialog = super.create();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        MaterialShapeDrawable drawable = this.background;
        // False only when the field is null. The drawable's elevation is then set to follow the
        // decor view's.
        if (drawable instanceof MaterialShapeDrawable) {
            WeakHashMap weakHashMap = ViewTags.tagMap;
            drawable.setElevation(ViewCompat.getElevation(decorView));
        }
        // Wrapping the drawable in an InsetDrawable leaves the inset margins undrawn around the
        // surface.
        window.setBackgroundDrawable(new InsetDrawable(drawable, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom));
        // The listener receives the same insets as the background, so both agree on the visible
        // area.
        decorView.setOnTouchListener(new InsetDialogOnTouchListener(dialog, this.insets));
        return dialog;
    }

    /**
     * Sets title and icon together through the builder.
     */
    public final void setTitleAndIcon(String title, Drawable icon) {
        setTitle(title);
        setIcon(icon);
    }

    public final void setMessage(String message) {
        super.setMessage(message);
    }
}
