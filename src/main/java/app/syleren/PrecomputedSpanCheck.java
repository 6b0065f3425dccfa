/*
 * Makes a SpanChecker treat a Spannable as precomputed only when it is an
 * android.text.PrecomputedText; the constructor's int goes straight to the superclass.
 */
package app.syleren;

import android.text.PrecomputedText;
import android.text.Spannable;

public final class PrecomputedSpanCheck extends SpanChecker {
    @Override
    public final boolean isPrecomputed(Spannable spannable) {
        return spannable instanceof PrecomputedText;
    }

    public PrecomputedSpanCheck(int i) {
        super(i);
    }
}
