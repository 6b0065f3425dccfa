package app.syleren;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.jaldavik.mobile.android.bwpushtan.R;

import java.util.WeakHashMap;

public final class CardViewHelper
{
    /**
     * About 0.7071. It is used to work out how far a rounded corner cuts into the card.
     */
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0));
    /**
     * On API 28 and below, a null checked icon is replaced by this empty drawable. On newer APIs
     * it stays null.
     */
    public static final ColorDrawable COMPAT_FOREGROUND = (Build.VERSION.SDK_INT <= 28) ? new ColorDrawable() : null;
    public final MaterialCardView cardView;
    public final nR contentDrawable;
    public nb0 shapeAppearance;
    public final nR backgroundDrawable;
    public int paddingTop;
    public int paddingLeft;
    public int paddingRight;
    public final Rect contentPadding = new Rect();
    public boolean checkedState = false;
    public Drawable foregroundDrawable;
    public float checkProgress = 0.0f;
    public Drawable checkedDrawable;
    public ColorStateList rippleColor;
    public ColorStateList checkedIconTint;
    public ColorStateList strokeColor;
    public LayerDrawable checkedLayer;
    public nR rippleShapeDrawable;
    public RippleDrawable rippleDrawable;
    public int gravity;
    public boolean hasStroke;
    public ValueAnimator checkAnimator;
    public final TimeInterpolator easeInterpolator;
    public final int checkedIconAnimationDuration;
    public final int checkedIconAnimationUncheckDuration;
    
    public CardViewHelper(final MaterialCardView materialCardView, final AttributeSet set) {
        this.cardView = materialCardView;
        this.backgroundDrawable = new nR(materialCardView.getContext(), set, R.attr.materialCardViewStyle, R.style.Widget_MaterialComponents_CardView);
        this.backgroundDrawable.k(materialCardView.getContext());
        this.backgroundDrawable.p();
        final x7 f = this.backgroundDrawable.s.a.e();
        final TypedArray obtainStyledAttributes = materialCardView.getContext().obtainStyledAttributes(set, u20.d, R.attr.materialCardViewStyle, R.style.CardView);
        if (obtainStyledAttributes.hasValue(3)) {
            final float dimension = obtainStyledAttributes.getDimension(3, 0.0f);
            f.e = new K(dimension);
            f.f = new K(dimension);
            f.g = new K(dimension);
            f.h = new K(dimension);
        }
        this.contentDrawable = new nR();
        this.setShapeAppearance(f.a());
        this.easeInterpolator = BuildersKt.resolveMotionEasing(materialCardView.getContext(), R.attr.motionEasingLinearInterpolator, y3.a);
        this.checkedIconAnimationDuration = BuildersKt.resolveIntAttr(materialCardView.getContext(), R.attr.motionDurationShort2, 300);
        this.checkedIconAnimationUncheckDuration = BuildersKt.resolveIntAttr(materialCardView.getContext(), R.attr.motionDurationShort1, 300);
        obtainStyledAttributes.recycle();
    }
    
    /**
     * For a rounded corner of radius 10 this returns (1 - 0.7071) * 10, about 2.93. A cut corner
     * returns half of a, and any other treatment returns 0.
     */
    public static float cornerOffset(final hE0 treatment, final float a) {
        if (treatment instanceof J60) {
            return (float)((1.0 - CardViewHelper.COS_45_DEGREES) * a);
        }
        if (treatment instanceof St) {
            return a / 2.0f;
        }
        return 0.0f;
    }
    
    public final float getMaxCornerOffset() {
        final hE0 a = this.shapeAppearance.a;
        final nR backgroundDrawable = this.backgroundDrawable;
        // The largest offset of the four corners wins, so the padding covers the deepest corner.
        return Math.max(Math.max(cornerOffset(a, backgroundDrawable.i()), cornerOffset(this.shapeAppearance.b, backgroundDrawable.s.a.f.a(backgroundDrawable.h()))), Math.max(cornerOffset(this.shapeAppearance.c, backgroundDrawable.s.a.g.a(backgroundDrawable.h())), cornerOffset(this.shapeAppearance.d, backgroundDrawable.s.a.h.a(backgroundDrawable.h()))));
    }
    
    /**
     * The ripple and the layer are built once and then reused. Layer 2 gets an id so
     * setCheckedIcon can swap the icon in place.
     */
    public final LayerDrawable buildCheckedLayer() {
        if (this.rippleDrawable == null) {
            int[] states = n60.a;
            this.rippleShapeDrawable = new nR(this.shapeAppearance);
            final ColorStateList rippleColor = this.rippleColor;
            final nR rippleShape = this.rippleShapeDrawable;
            this.rippleDrawable = new RippleDrawable(rippleColor, null, rippleShape);
        }
        if (this.checkedLayer == null) {
            (this.checkedLayer = new LayerDrawable(new Drawable[] { this.rippleDrawable, this.contentDrawable, this.checkedDrawable })).setId(2, R.id.mtrl_card_checked_layer_id);
        }
        return this.checkedLayer;
    }
    
    public final cR wrapWithCompatPadding(final Drawable drawable) {
        int horizontalInset;
        int verticalInset;
        if (this.cardView.getUseCompatPadding()) {
            // The vertical inset uses 1.5 times the elevation, the horizontal one a single
            // elevation. With elevation 4 and no corner padding this gives insets of 4 and 6.
            verticalInset = (int)Math.ceil(this.cardView.getMaxCardElevation() * 1.5f + (this.shouldAddCornerPadding() ? this.getMaxCornerOffset() : 0.0f));
            horizontalInset = (int)Math.ceil(this.cardView.getMaxCardElevation() + (this.shouldAddCornerPadding() ? this.getMaxCornerOffset() : 0.0f));
        }
        else {
            horizontalInset = 0;
            verticalInset = 0;
        }
        return new cR(drawable, horizontalInset, verticalInset, horizontalInset, verticalInset);
    }
    
    public final void updateCheckedLayerInsets(int n, int b) {
        if (this.checkedLayer != null) {
            final MaterialCardView cardView = this.cardView;
            int verticalPadding;
            int horizontalPadding;
            if (cardView.getUseCompatPadding()) {
                // These are the same insets as wrapWithCompatPadding, doubled to cover both sides.
                // With elevation 4 the result is 12 vertical and 8 horizontal.
                verticalPadding = (int)Math.ceil((cardView.getMaxCardElevation() * 1.5f + (this.shouldAddCornerPadding() ? this.getMaxCornerOffset() : 0.0f)) * 2.0f);
                horizontalPadding = (int)Math.ceil((cardView.getMaxCardElevation() + (this.shouldAddCornerPadding() ? this.getMaxCornerOffset() : 0.0f)) * 2.0f);
            }
            else {
                verticalPadding = 0;
                horizontalPadding = 0;
            }
            final int gravity = this.gravity;
            int startInset;
            // Gravity END is tested with the END mask (0x800005). Only then is the icon placed at
            // the far edge of width n, offset by paddingLeft and paddingTop.
            if ((gravity & 0x800005) == 8388613) {
                startInset = n - this.paddingLeft - this.paddingTop - horizontalPadding;
            }
            else {
                startInset = this.paddingLeft;
            }
            // Gravity BOTTOM is 0x50 (80). It moves the icon to the bottom edge of height b.
            final int bottomInset = (gravity & 0x50) == 80 ? this.paddingLeft : b - this.paddingLeft - this.paddingTop - verticalPadding;
            int left;
            if ((gravity & 0x800005) == 8388613) {
                left = this.paddingLeft;
            }
            else {
                left = n - this.paddingLeft - this.paddingTop - horizontalPadding;
            }
            final int topInset = (gravity & 0x50) == 80 ? b - this.paddingLeft - this.paddingTop - verticalPadding : this.paddingLeft;
            final WeakHashMap tags = Ql0.a;
            // Horizontal insets are mirrored for right-to-left layouts
            int right;
            // 1 is View.LAYOUT_DIRECTION_RTL.
            if (cardView.getLayoutDirection() == 1) {
                right = startInset;
            }
            else {
                right = left;
                left = startInset;
            }
            this.checkedLayer.setLayerInset(2, left, topInset, right, bottomInset);
        }
    }
    
    public final void setCheckedAnimated(final boolean b, final boolean b2) {
        final int transparent = 0;
        final Drawable checkedDrawable = this.checkedDrawable;
        if (checkedDrawable != null) {
            float target = 0.0f;
            if (b2) {
                if (b) {
                    target = 1.0f;
                }
                // The duration is scaled to the distance still left to animate. Checking from
                // progress 0.4 with a 300 ms duration runs 0.6 * 300 = 180 ms.
                final float remaining = b ? 1.0f - this.checkProgress : this.checkProgress;
                final ValueAnimator checkAnimator = this.checkAnimator;
                if (checkAnimator != null) {
                    // A running animation is cancelled first so two animators never write progress
                    // at the same time.
                    checkAnimator.cancel();
                    this.checkAnimator = null;
                }
                (this.checkAnimator = ValueAnimator.ofFloat(this.checkProgress, target)).addUpdateListener(new TP(1, this));
                this.checkAnimator.setInterpolator(this.easeInterpolator);
                this.checkAnimator.setDuration((long)((b ? this.checkedIconAnimationDuration : this.checkedIconAnimationUncheckDuration) * remaining));
                this.checkAnimator.start();
            }
            else {
                // Without animation, the alpha and the progress jump straight to the end value.
                checkedDrawable.setAlpha(b ? 255 : transparent);
                this.checkProgress = b ? 1.0f : target;
            }
        }
    }
    
    public final boolean shouldAddCornerPadding() {
        return this.cardView.getPreventCornerOverlap() && this.backgroundDrawable.l() && this.cardView.getUseCompatPadding();
    }
    
    public final boolean isClickableCard() {
        View view = this.cardView;
        if (view.isClickable()) {
            return true;
        }
        // While a view duplicates its parent's state, the walk moves up to the parent. The topmost
        // such ancestor decides whether the card is clickable.
        for (; view.isDuplicateParentStateEnabled() && view.getParent() instanceof View; view = (View)view.getParent()) {}
        return view.isClickable();
    }
    
    public final void updateForeground() {
        final Drawable d = this.foregroundDrawable;
        Drawable foregroundDrawable;
        if (this.isClickableCard()) {
            foregroundDrawable = this.buildCheckedLayer();
        }
        else {
            foregroundDrawable = this.contentDrawable;
        }
        this.foregroundDrawable = foregroundDrawable;
        // The foreground is only touched when the drawable changed. An existing InsetDrawable
        // keeps its insets and just gets a new inner drawable.
        if (d != foregroundDrawable) {
            final View view = this.cardView;
            if (view.getForeground() instanceof InsetDrawable) {
                ((InsetDrawable)view.getForeground()).setDrawable(foregroundDrawable);
            }
            else {
                view.setForeground(this.wrapWithCompatPadding(foregroundDrawable));
            }
        }
    }
    
    public final void setShapeAppearance(final nb0 shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        final nR backgroundDrawable = this.backgroundDrawable;
        backgroundDrawable.setShapeAppearanceModel(shapeAppearance);
        backgroundDrawable.V0 = !backgroundDrawable.l();
        final nR contentDrawable = this.contentDrawable;
        if (contentDrawable != null) {
            contentDrawable.setShapeAppearanceModel(shapeAppearance);
        }
        final nR rippleShapeDrawable = this.rippleShapeDrawable;
        // The ripple shape only exists once buildCheckedLayer has run.
        if (rippleShapeDrawable != null) {
            rippleShapeDrawable.setShapeAppearanceModel(shapeAppearance);
        }
    }
    
    public final void setCheckedIcon(final Drawable checkedDrawable) {
        if (checkedDrawable != null) {
            // mutate() is called so the tint does not spread to other users of the same drawable
            // resource.
            rx.h(this.checkedDrawable = checkedDrawable.mutate(), this.checkedIconTint);
            this.setCheckedAnimated(this.cardView.M0, false);
        }
        else {
            this.checkedDrawable = CardViewHelper.COMPAT_FOREGROUND;
        }
        final LayerDrawable checkedLayer = this.checkedLayer;
        if (checkedLayer != null) {
            checkedLayer.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedDrawable);
        }
    }
    
    public final void updateContentPadding() {
        final float n = 0.0f;
        float maxCornerOffset;
        if ((this.cardView.getPreventCornerOverlap() && !this.backgroundDrawable.l()) || this.shouldAddCornerPadding()) {
            maxCornerOffset = this.getMaxCornerOffset();
        }
        else {
            maxCornerOffset = 0.0f;
        }
        float n2 = n;
        if (this.cardView.getPreventCornerOverlap()) {
            n2 = n;
            if (this.cardView.getUseCompatPadding()) {
                // With compat padding, the part of the corner already padded by the card itself is
                // subtracted. A radius of 10 removes about 2.93.
                n2 = (float)((1.0 - CardViewHelper.COS_45_DEGREES) * this.cardView.getCardViewRadius());
            }
        }
        // The difference is truncated to int and added to every side of the user content padding.
        final int n3 = (int)(maxCornerOffset - n2);
        final Rect contentPadding = this.contentPadding;
        final int left = contentPadding.left + n3;
        final int top = contentPadding.top + n3;
        final int right = contentPadding.right + n3;
        final int bottom = contentPadding.bottom + n3;
        final MaterialCardView cardView = this.cardView;
        cardView.F0.set(left, top, right, bottom);
        final Pz0 h0 = cardView.H0;
        if (!((zg)h0.Y).getUseCompatPadding()) {
            h0.Y(0, 0, 0, 0);
        }
        else {
            final H60 h2 = (H60)h0.X;
            final float e = h2.e;
            final float a = h2.a;
            final int i = (int)Math.ceil(I60.a(e, a, h0.P()));
            final int j = (int)Math.ceil(I60.b(e, a, h0.P()));
            h0.Y(i, j, i, j);
        }
    }
    
    public final void updateBackground() {
        final boolean checkedState = this.checkedState;
        final MaterialCardView cardView = this.cardView;
        // While checkedState is set the background is left alone. The foreground is always
        // rewrapped.
        if (!checkedState) {
            cardView.setBackgroundInternal(this.wrapWithCompatPadding(this.backgroundDrawable));
        }
        cardView.setForeground(this.wrapWithCompatPadding(this.foregroundDrawable));
    }
}
