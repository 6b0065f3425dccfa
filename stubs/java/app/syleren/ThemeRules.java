/*
 * Stand-in: Material internal role (ThemeEnforcement, the theme and text-appearance checks) of
 * MaterialAlertDialog that nothing in the app builds or calls; here so that class compiles. Both checks
 * call Material's own private ThemeEnforcement methods through LibraryFields.
 */
package app.syleren;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.internal.ThemeEnforcement;

public final class ThemeRules {
    private ThemeRules() {
    }

    public static void checkTheme(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        LibraryFields.callStatic(ThemeEnforcement.class, "checkCompatibleTheme",
                new Class<?>[] {Context.class, AttributeSet.class, int.class, int.class},
                context, attrs, defStyleAttr, defStyleRes);
    }

    public static void checkAttributes(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr,
            int defStyleRes, int[] textAppearanceResIndices) {
        LibraryFields.callStatic(ThemeEnforcement.class, "checkTextAppearance",
                new Class<?>[] {Context.class, AttributeSet.class, int[].class, int.class, int.class, int[].class},
                context, attrs, styleable, defStyleAttr, defStyleRes, textAppearanceResIndices);
    }
}
