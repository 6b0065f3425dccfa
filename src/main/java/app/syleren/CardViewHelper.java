/*
 * Manages the drawables behind a MaterialCardView and works out how they are inset and padded. The
 * constructor reads style attributes into the shape of backgroundDrawable, and setShapeAppearance
 * then passes that shape to each shape drawable that exists. For clickable cards,
 * buildCheckedLayer lazily stacks a ripple, the content and the checked icon. Foreground and
 * background insets depend on compat padding, maximum elevation and corner offsets.
 * updateContentPadding writes its result into CardView's private fields through LibraryFields
 * reflection. The checked icon fades through checkProgress, driven by setCheckedAnimated.
 */
package app.syleren;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.jaldavik.mobile.android.bwpushtan.R;

import java.util.WeakHashMap;

public final class CardViewHelper
{
    /**
     * Used by the corner offset maths: at 45 degrees a rounded corner's arc lies (1 - cos 45°)
     * times its radius inside the corner, about 0.29 of the radius.
     */
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0));
    /**
     * Becomes the checked icon when setCheckedIcon gets null. It is an empty ColorDrawable on API
     * 28 and lower, and null above that.
     */
    public static final ColorDrawable COMPAT_FOREGROUND = (Build.VERSION.SDK_INT <= 28) ? new ColorDrawable() : null;
    /**
     * The parameter types of the card view delegate's setShadowPadding(left, top, right, bottom).
     */
    private static final Class<?>[] FOUR_INTS = { int.class, int.class, int.class, int.class };
    public final MaterialCardView cardView;
    public final MaterialShapeDrawable contentDrawable;
    public ShapeAppearanceModel shapeAppearance;
    public final MaterialShapeDrawable backgroundDrawable;
    public int paddingTop;
    public int paddingLeft;
    public int paddingRight;
    /**
     * Content padding requested for the card; updateContentPadding adds the corner offset to each
     * side before writing it into CardView.
     */
    public final Rect contentPadding = new Rect();
    public boolean checkedState = false;
    public Drawable foregroundDrawable;
    /**
     * Fade position of the checked icon, from 0 for unchecked to 1 for checked; setCheckedAnimated
     * starts each animator from this value.
     */
    public float checkProgress = 0.0f;
    public Drawable checkedDrawable;
    public ColorStateList rippleColor;
    public ColorStateList checkedIconTint;
    public ColorStateList strokeColor;
    /**
     * Built once by buildCheckedLayer. Layer 2 holds the checked icon and is found through
     * mtrl_card_checked_layer_id.
     */
    public LayerDrawable checkedLayer;
    public MaterialShapeDrawable rippleShapeDrawable;
    public RippleDrawable rippleDrawable;
    /**
     * Gravity bits for the checked icon; updateCheckedLayerInsets tests only the END and BOTTOM
     * bits.
     */
    public int gravity;
    public boolean hasStroke;
    public ValueAnimator checkAnimator;
    public final TimeInterpolator easeInterpolator;
    /**
     * Full fade durations in milliseconds, 300 when the theme attribute is absent;
     * setCheckedAnimated scales them by the distance still to cover.
     */
    public final int checkedIconAnimationDuration;
    public final int checkedIconAnimationUncheckDuration;
    
    public CardViewHelper(final MaterialCardView materialCardView, final AttributeSet set) {
        this.cardView = materialCardView;
        this.backgroundDrawable = new MaterialShapeDrawable(materialCardView.getContext(), set, R.attr.materialCardViewStyle, R.style.Widget_MaterialComponents_CardView);
        this.backgroundDrawable.initializeElevationOverlay(materialCardView.getContext());
        this.backgroundDrawable.setShadowColor(Color.DKGRAY);
        final ShapeAppearanceModel.Builder f = this.backgroundDrawable.getShapeAppearanceModel().toBuilder();
        final TypedArray obtainStyledAttributes = materialCardView.getContext().obtainStyledAttributes(set, R.styleable.CardView, R.attr.materialCardViewStyle, R.style.CardView);
        // Index 3 of the CardView styleable is a single dimension. When it is present, it replaces
        // all four corners of the shape read from the Material style with that absolute size.
        if (obtainStyledAttributes.hasValue(3)) {
            final float dimension = obtainStyledAttributes.getDimension(3, 0.0f);
            f.setTopLeftCornerSize(new AbsoluteCornerSize(dimension));
            f.setTopRightCornerSize(new AbsoluteCornerSize(dimension));
            f.setBottomRightCornerSize(new AbsoluteCornerSize(dimension));
            f.setBottomLeftCornerSize(new AbsoluteCornerSize(dimension));
        }
        // Created before setShapeAppearance so that it gets the same shape. rippleShapeDrawable is
        // still null here, so setShapeAppearance skips it.
        this.contentDrawable = new MaterialShapeDrawable();
        this.setShapeAppearance(f.build());
        this.easeInterpolator = BuildersKt.resolveMotionEasing(materialCardView.getContext(), R.attr.motionEasingLinearInterpolator, (Interpolator) AnimationUtils.LINEAR_INTERPOLATOR);
        this.checkedIconAnimationDuration = BuildersKt.resolveIntAttr(materialCardView.getContext(), R.attr.motionDurationShort2, 300);
        this.checkedIconAnimationUncheckDuration = BuildersKt.resolveIntAttr(materialCardView.getContext(), R.attr.motionDurationShort1, 300);
        // The typed array goes back to its pool here and must not be read afterwards.
        obtainStyledAttributes.recycle();
    }
    
    /**
     * Turns a corner size into how far the corner cuts into the card at 45 degrees. Rounded: (1 -
     * cos 45°) × a, so a = 16 gives about 4.69. Cut: a / 2, so 16 gives 8. Any other treatment
     * gives 0.
     */
    public static float cornerOffset(final CornerTreatment treatment, final float a) {
        if (treatment instanceof RoundedCornerTreatment) {
            return (float)((1.0 - CardViewHelper.COS_45_DEGREES) * a);
        }
        if (treatment instanceof CutCornerTreatment) {
            return a / 2.0f;
        }
        return 0.0f;
    }
    
    /**
     * Takes the largest offset of the four corners, pairing each corner treatment in
     * shapeAppearance with the size backgroundDrawable resolved for it. One rounded corner of 16
     * with three square corners gives about 4.69.
     */
    public final float getMaxCornerOffset() {
        final CornerTreatment a = this.shapeAppearance.getTopLeftCorner();
        final MaterialShapeDrawable backgroundDrawable = this.backgroundDrawable;
        return Math.max(Math.max(cornerOffset(a, backgroundDrawable.getTopLeftCornerResolvedSize()), cornerOffset(this.shapeAppearance.getTopRightCorner(), backgroundDrawable.getTopRightCornerResolvedSize())), Math.max(cornerOffset(this.shapeAppearance.getBottomRightCorner(), backgroundDrawable.getBottomRightCornerResolvedSize()), cornerOffset(this.shapeAppearance.getBottomLeftCorner(), backgroundDrawable.getBottomLeftCornerResolvedSize())));
    }
    
    public final LayerDrawable buildCheckedLayer() {
        // The ripple is created only once. Its mask is a shape drawable in the card's current
        // shape, so the ripple keeps to the rounded or cut outline.
        if (this.rippleDrawable == null) {
            final boolean frameworkRipple = RippleUtils.USE_FRAMEWORK_RIPPLE;
            this.rippleShapeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
            final ColorStateList rippleColor = this.rippleColor;
            final MaterialShapeDrawable rippleShape = this.rippleShapeDrawable;
            this.rippleDrawable = new RippleDrawable(rippleColor, null, rippleShape);
        }
        // Stack order is ripple, then content, then the checked icon on top. The icon layer gets
        // an id so setCheckedIcon can swap it without rebuilding the stack.
        if (this.checkedLayer == null) {
            (this.checkedLayer = new LayerDrawable(new Drawable[] { this.rippleDrawable, this.contentDrawable, this.checkedDrawable })).setId(2, R.id.mtrl_card_checked_layer_id);
        }
        return this.checkedLayer;
    }
    
    /**
     * Insets a drawable by the shadow space reserved under compat padding: ceil(maxElevation × 1.5
     * + offset) at top and bottom, ceil(maxElevation + offset) at left and right. Elevation 4 with
     * no corner offset gives 4 horizontally and 6 vertically. Without compat padding, every inset
     * is 0.
     */
    public final CardInsetDrawable wrapWithCompatPadding(final Drawable drawable) {
        int horizontalInset;
        int verticalInset;
        if (this.cardView.getUseCompatPadding()) {
            verticalInset = (int)Math.ceil(this.cardView.getMaxCardElevation() * 1.5f + (this.shouldAddCornerPadding() ? this.getMaxCornerOffset() : 0.0f));
            horizontalInset = (int)Math.ceil(this.cardView.getMaxCardElevation() + (this.shouldAddCornerPadding() ? this.getMaxCornerOffset() : 0.0f));
        }
        else {
            horizontalInset = 0;
            verticalInset = 0;
        }
        return new CardInsetDrawable(drawable, horizontalInset, verticalInset, horizontalInset, verticalInset);
    }
    
    /**
     * Places the checked icon layer in a card n wide and b high. Here the compat padding is
     * doubled because it covers both sides of the card. paddingLeft works as the margin from the
     * card edge and paddingTop as the space left for the icon.
     */
    public final void updateCheckedLayerInsets(int n, int b) {
        if (this.checkedLayer != null) {
            final MaterialCardView cardView = this.cardView;
            int verticalPadding;
            int horizontalPadding;
            if (cardView.getUseCompatPadding()) {
                verticalPadding = (int)Math.ceil((cardView.getMaxCardElevation() * 1.5f + (this.shouldAddCornerPadding() ? this.getMaxCornerOffset() : 0.0f)) * 2.0f);
                horizontalPadding = (int)Math.ceil((cardView.getMaxCardElevation() + (this.shouldAddCornerPadding() ? this.getMaxCornerOffset() : 0.0f)) * 2.0f);
            }
            else {
                verticalPadding = 0;
                horizontalPadding = 0;
            }
            final int gravity = this.gravity;
            int startInset;
            // 0x800005 is Gravity.END; with it, the start side takes the remaining width. For
            // example, n = 300, paddingLeft = 16, paddingTop = 24 and no compat padding give a
            // start inset of 260 and an end inset of 16, leaving 24 pixels for the icon.
            if ((gravity & 0x800005) == 8388613) {
                startInset = n - this.paddingLeft - this.paddingTop - horizontalPadding;
            }
            else {
                startInset = this.paddingLeft;
            }
            // 0x50 is Gravity.BOTTOM. With it, the bottom inset is paddingLeft and the top inset
            // takes the remaining height; without it, the two are swapped and the icon sits at the
            // top.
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
            // Up to here, left holds the end-side inset; layout direction 1 is right-to-left,
            // where the end side is the left edge.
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
    
    /**
     * Fades the checked icon towards checked when b is true and towards unchecked otherwise; b2
     * chooses an animation over an immediate alpha change. Without a checked icon, the method does
     * nothing.
     */
    public final void setCheckedAnimated(final boolean b, final boolean b2) {
        final int transparent = 0;
        final Drawable checkedDrawable = this.checkedDrawable;
        if (checkedDrawable != null) {
            float target = 0.0f;
            if (b2) {
                if (b) {
                    target = 1.0f;
                }
                // The duration is scaled by the distance still to go, so reversing part way takes
                // only part of the time. Checking from progress 0.25 with a 300 ms duration runs
                // for 225 ms.
                final float remaining = b ? 1.0f - this.checkProgress : this.checkProgress;
                final ValueAnimator checkAnimator = this.checkAnimator;
                // Any running animator is cancelled first, so two animations never drive the icon
                // at the same time.
                if (checkAnimator != null) {
                    checkAnimator.cancel();
                    this.checkAnimator = null;
                }
                (this.checkAnimator = ValueAnimator.ofFloat(this.checkProgress, target)).addUpdateListener(new CheckedIconFadeListener(1, this));
                this.checkAnimator.setInterpolator(this.easeInterpolator);
                this.checkAnimator.setDuration((long)((b ? this.checkedIconAnimationDuration : this.checkedIconAnimationUncheckDuration) * remaining));
                this.checkAnimator.start();
            }
            else {
                // Without animation, alpha and progress jump straight to their end values: 255 and
                // 1 when checked, 0 and 0 otherwise.
                checkedDrawable.setAlpha(b ? 255 : transparent);
                this.checkProgress = b ? 1.0f : target;
            }
        }
    }
    
    /**
     * Corner padding is added only when the card prevents corner overlap, uses compat padding and
     * has a round-rect background; all three must hold.
     */
    public final boolean shouldAddCornerPadding() {
        return this.cardView.getPreventCornerOverlap() && this.backgroundDrawable.isRoundRect() && this.cardView.getUseCompatPadding();
    }
    
    public final boolean isClickableCard() {
        View view = this.cardView;
        if (view.isClickable()) {
            return true;
        }
        // Walks up through views that duplicate their parent's state and have a View parent. The
        // result is the clickability of the first view that does not duplicate, or of the topmost
        // view reached.
        for (; view.isDuplicateParentStateEnabled() && view.getParent() instanceof View; view = (View)view.getParent()) {}
        return view.isClickable();
    }
    
    public final void updateForeground() {
        final Drawable d = this.foregroundDrawable;
        Drawable foregroundDrawable;
        // Clickable cards get the ripple and checked-icon layer; other cards draw only the content
        // drawable, so they show no ripple.
        if (this.isClickableCard()) {
            foregroundDrawable = this.buildCheckedLayer();
        }
        else {
            foregroundDrawable = this.contentDrawable;
        }
        this.foregroundDrawable = foregroundDrawable;
        // The view changes only when a different drawable was chosen. An existing InsetDrawable
        // foreground is reused by swapping its inner drawable, and it keeps its current insets.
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
    
    public final void setShapeAppearance(final ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        final MaterialShapeDrawable backgroundDrawable = this.backgroundDrawable;
        backgroundDrawable.setShapeAppearanceModel(shapeAppearance);
        // Shadow bitmap drawing is turned on only for shapes that are not plain rounded
        // rectangles.
        backgroundDrawable.setShadowBitmapDrawingEnable(!backgroundDrawable.isRoundRect());
        final MaterialShapeDrawable contentDrawable = this.contentDrawable;
        if (contentDrawable != null) {
            contentDrawable.setShapeAppearanceModel(shapeAppearance);
        }
        // Null until buildCheckedLayer first runs; that method builds it from the shape stored
        // above, so the ripple mask follows the latest shape in both cases.
        final MaterialShapeDrawable rippleShapeDrawable = this.rippleShapeDrawable;
        if (rippleShapeDrawable != null) {
            rippleShapeDrawable.setShapeAppearanceModel(shapeAppearance);
        }
    }
    
    public final void setCheckedIcon(final Drawable checkedDrawable) {
        if (checkedDrawable != null) {
            // mutate() gives this drawable its own state, so the tint does not change other users
            // of the same resource. The alpha is then matched to the card's checked state without
            // animation.
            DrawableCompat.setTintList(this.checkedDrawable = checkedDrawable.mutate(), this.checkedIconTint);
            this.setCheckedAnimated(this.cardView.isChecked(), false);
        }
        else {
            this.checkedDrawable = CardViewHelper.COMPAT_FOREGROUND;
        }
        final LayerDrawable checkedLayer = this.checkedLayer;
        // An existing layer has its icon replaced in place. If no layer exists yet,
        // buildCheckedLayer picks up checkedDrawable when it first builds one.
        if (checkedLayer != null) {
            checkedLayer.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedDrawable);
        }
    }
    
    public final void updateContentPadding() {
        final float n = 0.0f;
        float maxCornerOffset;
        // The corner offset applies in two cases: overlap must be prevented on a shape that is not
        // a round rect, or corner padding is added for a round rect under compat padding.
        if ((this.cardView.getPreventCornerOverlap() && !this.backgroundDrawable.isRoundRect()) || this.shouldAddCornerPadding()) {
            maxCornerOffset = this.getMaxCornerOffset();
        }
        else {
            maxCornerOffset = 0.0f;
        }
        float n2 = n;
        // Under compat padding with overlap prevention, the rounded-corner amount CardView derives
        // from its own radius, (1 - cos 45°) × radius, is taken off the offset. The radius comes
        // back as a Float through reflection.
        if (this.cardView.getPreventCornerOverlap()) {
            n2 = n;
            if (this.cardView.getUseCompatPadding()) {
                n2 = (float)((1.0 - CardViewHelper.COS_45_DEGREES) * (Float) LibraryFields.call(this.cardView, "getCardViewRadius", new Class<?>[0]));
            }
        }
        // The difference is truncated towards zero and added to all four sides; an offset of 4.69
        // with nothing taken off adds 4 pixels to each side.
        final int n3 = (int)(maxCornerOffset - n2);
        final Rect contentPadding = this.contentPadding;
        final int left = contentPadding.left + n3;
        final int top = contentPadding.top + n3;
        final int right = contentPadding.right + n3;
        final int bottom = contentPadding.bottom + n3;
        final MaterialCardView cardView = this.cardView;
        ((Rect) LibraryFields.get(cardView, "mContentPadding")).set(left, top, right, bottom);
        final Object h0 = LibraryFields.get(cardView, "mCardViewDelegate");
        // this$0 is the delegate's enclosing CardView. Without compat padding, no shadow padding
        // is reserved.
        if (!((CardView) LibraryFields.get(h0, "this$0")).getUseCompatPadding()) {
            LibraryFields.call(h0, "setShadowPadding", CardViewHelper.FOUR_INTS, 0, 0, 0, 0);
        }
        else {
            final Object h2 = LibraryFields.get(h0, "mCardBackground");
            final float e = (Float) LibraryFields.get(h2, "mPadding");
            final float a = (Float) LibraryFields.get(h2, "mRadius");
            // Both paddings come from RoundRectDrawableWithShadow's static formulas, applied to
            // the background's stored padding and radius and rounded up. The horizontal value is
            // used left and right, the vertical value top and bottom.
            final int i = (int)Math.ceil(shadowPadding("calculateHorizontalPadding", e, a, cardView.getPreventCornerOverlap()));
            final int j = (int)Math.ceil(shadowPadding("calculateVerticalPadding", e, a, cardView.getPreventCornerOverlap()));
            LibraryFields.call(h0, "setShadowPadding", CardViewHelper.FOUR_INTS, i, j, i, j);
        }
    }
    
    public final void updateBackground() {
        final boolean checkedState = this.checkedState;
        final MaterialCardView cardView = this.cardView;
        // The background is reset only while checkedState is false. The foreground is wrapped
        // again on every call, so its insets follow the current compat-padding values.
        if (!checkedState) {
            LibraryFields.call(cardView, "setBackgroundInternal", new Class<?>[] { Drawable.class }, this.wrapWithCompatPadding(this.backgroundDrawable));
        }
        cardView.setForeground(this.wrapWithCompatPadding(this.foregroundDrawable));
    }

    /**
     * The shadow padding that cardview's RoundRectDrawableWithShadow works out for an elevation and a
     * corner radius (its package-private static calculateHorizontalPadding/calculateVerticalPadding,
     * named by method).
     */
    private static float shadowPadding(final String method, final float maxShadowSize, final float cornerRadius, final boolean addPaddingForCorners) {
        // The class is resolved by name on every call.
        final Class<?> shadowDrawable = LibraryFields.type("androidx.cardview.widget.RoundRectDrawableWithShadow");
        return (Float) LibraryFields.callStatic(shadowDrawable, method, new Class<?>[] { float.class, float.class, boolean.class }, maxShadowSize, cornerRadius, addPaddingForCorners);
    }
}
