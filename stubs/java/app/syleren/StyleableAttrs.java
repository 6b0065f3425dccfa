/*
 * Stand-in: Material's R.styleable attribute arrays that the merged Material copies (TextAppearanceConfig,
 * MaterialAlertDialog) read by index; the served library's generated R holds the same arrays in the same order.
 */
package app.syleren;

public final class StyleableAttrs {
    // textSize, typeface, textStyle, textColor, textColorHint, textColorLink, shadow colour/dx/dy/radius,
    // android:fontFamily, textFontWeight, fontFamily, fontVariationSettings, textAllCaps, textLocale.
    public static final int[] TEXT_APPEARANCE = com.google.android.material.R.styleable.TextAppearance;
    // android:letterSpacing, android:lineHeight, lineHeight.
    public static final int[] LETTER_SPACING = com.google.android.material.R.styleable.MaterialTextAppearance;
    // backgroundInsetBottom, backgroundInsetEnd, backgroundInsetStart, backgroundInsetTop, ...
    public static final int[] MATERIAL_ALERT_DIALOG = com.google.android.material.R.styleable.MaterialAlertDialog;
    // materialCircleRadius.
    public static final int[] RADIAL_VIEW_GROUP = com.google.android.material.R.styleable.RadialViewGroup;

    private StyleableAttrs() {
    }
}
