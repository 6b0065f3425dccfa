package app.syleren;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import com.jaldavik.mobile.android.bwpushtan.R;

import java.util.WeakHashMap;

public final class MaterialAlertDialog extends DialogBuilderBase {
    public final Rect insets;
    public final ShapeBackgroundDrawable background;

    public MaterialAlertDialog(Context context) {
        TypedValue t = AttrResolver.resolve(context, R.attr.materialAlertDialogTheme);
        int themeOverlay = t == null ? 0 : t.data;
        Context overlaidContext = ThemeOverlayUtils.applyThemeOverlay(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        Context dialogContext = themeOverlay != 0 ? new ThemedContext(overlaidContext, themeOverlay) : overlaidContext;
        TypedValue t2 = AttrResolver.resolve(context, R.attr.materialAlertDialogTheme);
        super(dialogContext, t2 == null ? 0 : t2.data);
        Context context2 = ((DialogParams) this.params).context;
        Resources.Theme theme = context2.getTheme();
        int[] attrs = StyleableAttrs.MATERIAL_ALERT_DIALOG;
        ThemeRules.checkTheme(context2, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        ThemeRules.checkAttributes(context2, null, attrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents, new int[0]);
        TypedArray obtainStyledAttributes = context2.obtainStyledAttributes(null, attrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(2, context2.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
        int dimensionPixelSize2 = obtainStyledAttributes.getDimensionPixelSize(3, context2.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
        int dimensionPixelSize3 = obtainStyledAttributes.getDimensionPixelSize(1, context2.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
        int dimensionPixelSize4 = obtainStyledAttributes.getDimensionPixelSize(0, context2.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
        obtainStyledAttributes.recycle();
        if (context2.getResources().getConfiguration().getLayoutDirection() == 1) {
            int swap = dimensionPixelSize3;
            dimensionPixelSize3 = dimensionPixelSize;
            dimensionPixelSize = swap;
        }
        this.insets = new Rect(dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize3, dimensionPixelSize4);
        TypedValue surfaceValue = AttrResolver.resolveOrThrow(R.attr.colorSurface, context2, MaterialAlertDialog.class.getCanonicalName());
        int i = surfaceValue.resourceId;
        if (i != 0) {
            Object lock = ContextUtils.LOCK;
            i = ContextColors.getColor(context2, i);
        } else {
            i = surfaceValue.data;
        }
        TypedArray obtainStyledAttributes2 = context2.obtainStyledAttributes(null, attrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        int color = obtainStyledAttributes2.getColor(4, i);
        obtainStyledAttributes2.recycle();
        ShapeBackgroundDrawable drawable = new ShapeBackgroundDrawable(context2, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        drawable.initElevationOverlay(context2);
        drawable.setFillColor(ColorStateList.valueOf(color));
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue typedValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
            float dimension = typedValue.getDimension(((DialogParams) this.params).context.getResources().getDisplayMetrics());
            if (typedValue.type == 5 && dimension >= 0.0f) {
                ShapeModelBuilder builder = drawable.state.shapeModel.toBuilder();
                builder.firstCornerSize = new FixedCornerSize(dimension);
                builder.secondCornerSize = new FixedCornerSize(dimension);
                builder.thirdCornerSize = new FixedCornerSize(dimension);
                builder.fourthCornerSize = new FixedCornerSize(dimension);
                drawable.setShapeAppearanceModel(builder.build());
            }
        }
        this.background = drawable;
    }

    @Override
    public final BuiltDialog create() {
        BuiltDialog dialog = super.create();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        ShapeBackgroundDrawable drawable = this.background;
        if (drawable instanceof ShapeBackgroundDrawable) {
            WeakHashMap weakHashMap = ViewTags.tagMap;
            drawable.setElevation(ViewSupport.getElevation(decorView));
        }
        window.setBackgroundDrawable(new InsetDrawable(drawable, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom));
        decorView.setOnTouchListener(new InsetTouchListener(dialog, this.insets));
        return dialog;
    }

    public final void setTitleAndIcon(String title, y9 icon) {
        DialogParams params = (DialogParams) this.params;
        params.title = title;
        params.icon = icon;
    }

    public final void setMessage(String message) {
        ((DialogParams) this.params).message = message;
    }
}
