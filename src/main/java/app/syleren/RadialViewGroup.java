/*
 * Constraint layout base for a round container. The constructor inflates a fixed child layout,
 * installs a fully rounded white shape as the background and reads one padding size from styled
 * attributes. Adding or removing a child reposts updateRunnable on the view's handler, so the
 * subclass's setupViews runs again. setupViews also runs once when inflation finishes.
 */
package app.syleren;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavik.mobile.android.bwpushtan.R;

import java.util.WeakHashMap;

public abstract class RadialViewGroup extends ConstraintLayout implements O20 {
    public final MaterialShapeDrawable backgroundDrawable;
    public int padding;
    public final CallbackRunner updateRunnable;


    public RadialViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.materialClockStyle);
        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable();
        this.backgroundDrawable = shapeDrawable;
        // A relative corner size of 0.5 on all four corners rounds the shape fully.
        RelativeCornerSize relativeCornerSize = new RelativeCornerSize(0.5f);
        ShapeBuilder builder = shapeDrawable.drawableState.shapeAppearanceModel.toBuilder();
        builder.topLeftCornerSize = relativeCornerSize;
        builder.topRightCornerSize = relativeCornerSize;
        builder.bottomRightCornerSize = relativeCornerSize;
        builder.bottomLeftCornerSize = relativeCornerSize;
        shapeDrawable.setShapeAppearanceModel(builder.build());
        // -1 is the int form of opaque white, 0xFFFFFFFF.
        shapeDrawable.setFillColor(ColorStateList.valueOf(-1));
        WeakHashMap weakHashMap = ViewTags.animatorMap;
        setBackground(shapeDrawable);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, StyleableAttrs.RADIAL_VIEW_GROUP, R.attr.materialClockStyle, 0);
        // Reads index 0 of the styleable array; if the attribute is absent, padding is 0.
        this.padding = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        this.updateRunnable = new CallbackRunner(this);
        obtainStyledAttributes.recycle();
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // -1 is View.NO_ID. Children without an id get a generated one, since constraint layout
        // refers to children by id.
        if (child.getId() == -1) {
            WeakHashMap weakHashMap = ViewTags.animatorMap;
            child.setId(View.generateViewId());
        }
        // Removing the pending runnable before posting it again merges several child changes into
        // one update. With no handler, which means the view is not attached, nothing is scheduled.
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(this.updateRunnable);
            handler.post(this.updateRunnable);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        setupViews();
    }

    @Override
    public final void onViewRemoved(View child) {
        super.onViewRemoved(child);
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(this.updateRunnable);
            handler.post(this.updateRunnable);
        }
    }

    @Override
    public final void setBackgroundColor(int color) {
        // Recolours the shape drawable instead of replacing the background, so the round shape is
        // kept.
        this.backgroundDrawable.setFillColor(ColorStateList.valueOf(color));
    }

    public abstract void setupViews();

    // The update that updateRunnable posts after children change.
    @Override
    public final void m() {
        setupViews();
    }
}
