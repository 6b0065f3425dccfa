package app.syleren;

/*
 * Stand-in: androidx.core internal role (ViewCompat.saveAttributeDataForStyleable) of
 * ImageViewTintHelper that nothing in the app builds or calls; here so that that class compiles.
 */

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class Ql0 {
    private Ql0() {
    }

    public static void k(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int defStyleAttr) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, typedArray, defStyleAttr, 0);
    }
}
