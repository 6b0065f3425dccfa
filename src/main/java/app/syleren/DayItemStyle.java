/*
 * create reads one item style resource into insets, three color lists and a stroke width, and
 * returns an immutable holder; because the constructor is private, create is the only way to get
 * one. Insets and width that the style doesn't set come out as 0. The colors are whatever
 * MaterialResources returns for the attribute, which can be null when the style sets none.
 */
package app.syleren;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;

import com.google.android.material.resources.MaterialResources;
import com.jaldavik.mobile.android.bwpushtan.R;

/**
 * The look of one kind of calendar item (day, selected day, today, year, ...), read from a
 * MaterialCalendarItem style.
 */
public final class DayItemStyle {
    public final Rect insets;
    public final ColorStateList textColor;
    public final ColorStateList backgroundColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;

    private DayItemStyle(Rect insets, ColorStateList textColor, ColorStateList backgroundColor, ColorStateList strokeColor, int strokeWidth) {
        this.insets = insets;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    /**
     * styleResId 0 means the calendar style left this item unset; reading it would give only
     * defaults, so that is refused as the Material calendar does.
     */
    public static DayItemStyle create(Context context, int styleResId) {
        Checks.checkNotNullParameter(context, "context");
        Require.checkArgument(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        // The attributes are read from the style resource styleResId itself, not from a view's
        // attribute set.
        TypedArray array = context.obtainStyledAttributes(styleResId, R.styleable.MaterialCalendarItem);
        // Rect takes left, top, right, bottom, and an inset that the style leaves out is 0.
        Rect insets = new Rect(
                array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0),
                array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0),
                array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0),
                array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0));
        ColorStateList backgroundColor = MaterialResources.getColorStateList(context, array, R.styleable.MaterialCalendarItem_itemFillColor);
        ColorStateList textColor = MaterialResources.getColorStateList(context, array, R.styleable.MaterialCalendarItem_itemTextColor);
        ColorStateList strokeColor = MaterialResources.getColorStateList(context, array, R.styleable.MaterialCalendarItem_itemStrokeColor);
        // getDimensionPixelSize rounds and keeps any nonzero size at least 1 pixel, while the
        // insets use getDimensionPixelOffset, which truncates. Example: 0.4 px gives a width of 1
        // but an inset of 0.
        int strokeWidth = array.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
        // Recycled only after the last read, because a recycled TypedArray must not be read.
        array.recycle();
        // The constructor takes the text color before the background color, unlike the order of
        // the reads, so the fill color goes into backgroundColor.
        return new DayItemStyle(insets, textColor, backgroundColor, strokeColor, strokeWidth);
    }
}
