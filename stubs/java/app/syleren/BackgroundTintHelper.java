package app.syleren;

/*
 * Stand-in: appcompat internal role (AppCompatBackgroundHelper, the background tint of an appcompat
 * view) of TintImageView that nothing in the app builds or calls; here so that that class compiles.
 */

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class BackgroundTintHelper {
    public final View view;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    public BackgroundTintHelper(View view) {
        this.view = view;
    }

    /**
     * Reads nothing, so the view's background, tint and tint mode attributes are ignored here,
     * whereas appcompat's helper reads all three from them.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    }

    /** Applies the tint set through setTintList/setTintMode to the current background. */
    public void applyTint() {
        Drawable background = view.getBackground();
        if (background != null && (tintList != null || tintMode != null)) {
            background.setTintList(tintList);
            if (tintMode != null) {
                background.setTintMode(tintMode);
            }
        }
    }

    public ColorStateList getTintList() {
        return tintList;
    }

    public PorterDuff.Mode getTintMode() {
        return tintMode;
    }

    public void setTintList(ColorStateList tintList) {
        this.tintList = tintList;
        applyTint();
    }

    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        applyTint();
    }

    public void onBackgroundDrawableSet() {
        applyTint();
    }

    public void onBackgroundResourceSet(int resId) {
        applyTint();
    }
}
