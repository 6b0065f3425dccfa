package app.syleren;

/*
 * Stand-in: androidx.core internal role (ViewCompat.saveAttributeDataForStyleable) of
 * ImageViewTintHelper that nothing in the app builds or calls; here so that that class compiles.
 */

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

public final class Ql0 {
    /**
     * ViewCompat's static per-view map (the view property animators); CardViewHelper reads it before
     * asking a view's layout direction, as the first read of ViewCompat.
     */
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    private Ql0() {
    }

    public static void k(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int defStyleAttr) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, typedArray, defStyleAttr, 0);
    }
}
