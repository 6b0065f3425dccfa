package app.syleren;

/*
 * Stand-in: appcompat internal role (TintTypedArray) of ImageViewTintHelper that nothing in the app
 * builds or calls; here so that that class compiles. Delegates to the real TintTypedArray.
 */

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.TintTypedArray;

public final class tM {
    public final TintTypedArray array;
    /** The wrapped TypedArray. */
    public final TypedArray Y;

    public tM(TintTypedArray array) {
        this.array = array;
        this.Y = array.getWrappedTypeArray();
    }

    public static tM z(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes) {
        return new tM(TintTypedArray.obtainStyledAttributes(context, attrs, styleable, defStyleAttr, defStyleRes));
    }

    public int q(int index, int defaultValue) {
        return array.getResourceId(index, defaultValue);
    }

    public boolean y(int index) {
        return array.hasValue(index);
    }

    public ColorStateList i(int index) {
        return array.getColorStateList(index);
    }

    public int o(int index, int defaultValue) {
        return array.getInt(index, defaultValue);
    }

    public void E() {
        array.recycle();
    }
}
