package app.syleren;

/*
 * Stand-in: androidx.core internal role (R.styleable.ColorStateListItem, which R8 inlined) of
 * ColorStateListParser that nothing in the app builds or calls; here so that class compiles. The
 * attributes stand in the order whose indices the parser reads (0 color, 1 alpha, 2 the platform's
 * lStar, 3 the library's alpha, 4 its lStar), which is also ascending id order as obtainAttributes needs.
 */

import com.jaldavik.mobile.android.bwpushtan.R;

public final class ColorStateListStyleable {
    public static final int[] ITEM = {
            android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha, R.attr.lStar };

    private ColorStateListStyleable() {
    }
}
