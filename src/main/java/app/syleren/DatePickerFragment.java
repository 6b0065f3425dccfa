/*
 * Fragment that reads its theme resource id and calendar constraints from saved state or, on first
 * creation, from its arguments. When state is saved, it writes the theme id and constraints into
 * the outgoing bundle.
 */
package app.syleren;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.datepicker.CalendarConstraints;

import guard.StringLookup;

public final class DatePickerFragment<S> extends BaseFragment {

    public int themeResId;
    public CalendarConstraints calendarConstraints;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With no saved state the arguments bundle is used, so arguments must be set before
        // onCreate runs, or the reads below fail on null.
        if (bundle == null) {
            bundle = getArguments();
        }
        this.themeResId = bundle.getInt(StringLookup.get(2288));
        bundle.getParcelable("DATE_SELECTOR_KEY");
        this.calendarConstraints = (CalendarConstraints) bundle.getParcelable("CALENDAR_CONSTRAINTS_KEY");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        inflater.cloneInContext(new ContextThemeWrapper(this.requireContext(), this.themeResId));
        throw null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putInt("THEME_RES_ID_KEY", this.themeResId);
        outState.putParcelable("DATE_SELECTOR_KEY", null);
        outState.putParcelable("CALENDAR_CONSTRAINTS_KEY", this.calendarConstraints);
    }
}
