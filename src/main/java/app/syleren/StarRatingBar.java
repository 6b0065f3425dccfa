/*
 * A RatingBar measured from the tinter's tile bitmap: after normal measuring, it widens to one
 * bitmap width per star and keeps the measured height.
 */
package app.syleren;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.jaldavik.mobile.android.bwpushtan.R;

public final class StarRatingBar extends RatingBar {

    public final ProgressBarTinter drawableHelper;

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.ratingBarStyle);
        // The theme is checked before the tinter applies the styled attributes.
        androidx.appcompat.widget.ThemeUtils.checkAppCompatTheme(this, getContext());

        drawableHelper = new ProgressBarTinter(this);
        drawableHelper.applyStyle(attrs, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap bitmap = drawableHelper.bitmap;
        if (bitmap != null) {
            // Example: a 24-pixel-wide bitmap and 5 stars request 120 pixels, which
            // resolveSizeAndState then fits to the width spec. Without a bitmap, the superclass
            // measurement stands.
            setMeasuredDimension(
                    View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), widthMeasureSpec, 0),
                    getMeasuredHeight());
        }
    }
}
