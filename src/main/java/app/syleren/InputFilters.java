/*
 * Holds shared 32-character length filters for password and account input fields, plus a companion
 * instance.
 */
package app.syleren;

import android.text.InputFilter;

public abstract class InputFilters {

    public static final InputFiltersCompanion Companion = new InputFiltersCompanion();
    public static final InputFilter.LengthFilter passwordFilter = new InputFilter.LengthFilter(32);
    public static final InputFilter.LengthFilter accountFilter = new InputFilter.LengthFilter(32);
}
