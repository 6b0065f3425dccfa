/*
 * Static one-call wrappers over platform text APIs: returning a PrecomputedText as a CharSequence,
 * reading ICU digit strings, reading a TextView's text metrics params and setting its
 * first-baseline-to-top height.
 */
package app.syleren;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

public abstract class TextCompatUtils {
    public static CharSequence asCharSequence(PrecomputedText precomputedText) {
        return precomputedText;
    }

    public static String[] digitStringsOf(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    public static PrecomputedText.Params textMetricsOf(TextView textView) {
        return textView.getTextMetricsParams();
    }

    /**
     * The value is passed straight through as the distance from the view's top to its first
     * baseline.
     */
    public static void applyFirstBaseline(TextView textView, int i) {
        textView.setFirstBaselineToTopHeight(i);
    }
}
