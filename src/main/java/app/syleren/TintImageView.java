/*
 * ImageView that keeps separate tints for its background and its image through two helpers set up
 * from the layout attributes. Each setter that changes the background or image notifies the
 * matching helper so the tint is applied again. drawableStateChanged reapplies both tints when the
 * view's state changes. The image tint list and mode live on a holder inside the image helper that
 * is created on first use. imageLevelSet records whether a caller has set the image level, which
 * decides whether a new drawable's own level is carried over.
 */
package app.syleren;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TintImageView extends ImageView {
    public final BackgroundTintHelper backgroundHelper;
    public final ImageViewTintHelper imageHelper;
    public boolean imageLevelSet = false;

    public TintImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The theme is prepared and checked before the helpers read attributes that depend on it.
        ThemedContextWrapper.ensureThemedResources(context);
        androidx.appcompat.widget.ThemeUtils.checkAppCompatTheme(this, getContext());
        BackgroundTintHelper backgroundHelper = new BackgroundTintHelper(this);
        this.backgroundHelper = backgroundHelper;
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr);
        ImageViewTintHelper imageHelper = new ImageViewTintHelper(this);
        this.imageHelper = imageHelper;
        imageHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        // The helper null checks matter because the ImageView super constructor can call
        // overridden methods such as setImageDrawable before these final fields are assigned.
        if (backgroundHelper != null) {
            backgroundHelper.applyTint();
        }
        ImageViewTintHelper imageHelper = this.imageHelper;
        if (imageHelper != null) {
            imageHelper.applyTint();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            return backgroundHelper.getTintList();
        }
        return null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            return backgroundHelper.getTintMode();
        }
        return null;
    }

    public ColorStateList getSupportImageTintList() {
        ImageViewTintHelper imageHelper = this.imageHelper;
        ColorStateList colorStateList = null;
        if (imageHelper != null) {
            // The holder keeps the tint list in indexCache and the mode in groupCache. With no
            // holder, no image tint has been set, so null is returned.
            SpanIndexCalculator tintInfo = (SpanIndexCalculator) imageHelper.tint;
            if (tintInfo != null) {
                colorStateList = (ColorStateList) tintInfo.indexCache;
            } else {
                colorStateList = null;
            }
        }
        return colorStateList;
    }

    public PorterDuff.Mode getSupportImageTintMode() {
        ImageViewTintHelper imageHelper = this.imageHelper;
        PorterDuff.Mode mode = null;
        if (imageHelper != null) {
            SpanIndexCalculator tintInfo = (SpanIndexCalculator) imageHelper.tint;
            if (tintInfo != null) {
                mode = (PorterDuff.Mode) tintInfo.groupCache;
            } else {
                mode = null;
            }
        }
        return mode;
    }

    @Override
    public final boolean hasOverlappingRendering() {
        // A ripple background turns off overlapping rendering. Otherwise the superclass decides.
        return !(((ImageView) this.imageHelper.imageView).getBackground() instanceof RippleDrawable) && super.hasOverlappingRendering();
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.onBackgroundDrawableSet();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.onBackgroundResourceSet(resId);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        ImageViewTintHelper imageHelper = this.imageHelper;
        if (imageHelper != null) {
            imageHelper.applyTint();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        ImageViewTintHelper imageHelper = this.imageHelper;
        // Unless a level was set explicitly, the incoming drawable's own level is saved before
        // super replaces the drawable. For example, a drawable at level 3000 keeps 3000.
        if (!(imageHelper == null || drawable == null || this.imageLevelSet)) {
            imageHelper.maskPattern = drawable.getLevel();
        }
        super.setImageDrawable(drawable);
        if (imageHelper != null) {
            imageHelper.applyTint();
            // The level is set on the drawable the view actually holds after tinting, which may
            // not be the object passed in.
            if (!this.imageLevelSet && ((ImageView) imageHelper.imageView).getDrawable() != null) {
                ((ImageView) imageHelper.imageView).getDrawable().setLevel(imageHelper.maskPattern);
            }
        }
    }

    @Override
    public void setImageLevel(int level) {
        super.setImageLevel(level);
        // The flag is never cleared, so once a level is set, later drawables keep the view's level
        // instead of their own.
        this.imageLevelSet = true;
    }

    @Override
    public void setImageResource(int resId) {
        ImageViewTintHelper imageHelper = this.imageHelper;
        if (imageHelper != null) {
            // super is not called; the helper's compat loading is the only path, so the call does
            // nothing while the helper is null.
            imageHelper.setImageResourceCompat(resId);
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        ImageViewTintHelper imageHelper = this.imageHelper;
        if (imageHelper != null) {
            imageHelper.applyTint();
        }
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.setTintList(tint);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        BackgroundTintHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.setTintMode(tintMode);
        }
    }

    public void setSupportImageTintList(ColorStateList tintList) {
        ImageViewTintHelper imageHelper = this.imageHelper;
        if (imageHelper != null) {
            if (((SpanIndexCalculator) imageHelper.tint) == null) {
                // The holder is created on first use, so setting only a list, or only a mode,
                // works without the other.
                imageHelper.tint = new SpanIndexCalculator(0);
            }
            SpanIndexCalculator tintInfo = (SpanIndexCalculator) imageHelper.tint;
            tintInfo.indexCache = tintList;
            // The holder is marked as having a tint set, and the tint is applied at once.
            tintInfo.groupCacheEnabled = true;
            imageHelper.applyTint();
        }
    }

    public void setSupportImageTintMode(PorterDuff.Mode tintMode) {
        ImageViewTintHelper imageHelper = this.imageHelper;
        if (imageHelper != null) {
            if (((SpanIndexCalculator) imageHelper.tint) == null) {
                imageHelper.tint = new SpanIndexCalculator(0);
            }
            SpanIndexCalculator tintInfo = (SpanIndexCalculator) imageHelper.tint;
            tintInfo.groupCache = tintMode;
            // Same pattern as the list setter: the mode is stored, the holder is marked and the
            // tint is reapplied right away.
            tintInfo.indexCacheEnabled = true;
            imageHelper.applyTint();
        }
    }
}
