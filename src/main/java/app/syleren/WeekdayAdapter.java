/*
 * Adapter for a row of weekday column headers, with one TextView per day, starting at a chosen
 * first day of the week and wrapping around. getItem and getView use the same index arithmetic.
 * getView also sets the day on the shared Calendar, so that field changes with each view built.
 */
package app.syleren;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldavik.mobile.android.bwpushtan.R;

import java.util.Calendar;
import java.util.Locale;

public final class WeekdayAdapter extends BaseAdapter {
    /**
     * Calendar style 4 is NARROW_FORMAT, used from API 26 onward. Older devices get SHORT, which
     * is 1.
     */
    public static final int displayStyle = Build.VERSION.SDK_INT >= 26 ? 4 : 1;
    public final Calendar calendar = UtcCalendars.calendarOf(null);
    /**
     * Field 7 is DAY_OF_WEEK, whose maximum is 7 for a Gregorian calendar.
     */
    public final int dayCount = calendar.getMaximum(7);
    public final int firstDayOffset;

    public WeekdayAdapter() {
        // This constructor starts the week at the calendar's own first day.
        this.firstDayOffset = calendar.getFirstDayOfWeek();
    }

    @Override
    public final int getCount() {
        return dayCount;
    }

    @Override
    public final Object getItem(int position) {
        if (position >= dayCount) {
            return null;
        }
        // Day values run from 1 to dayCount. With firstDayOffset 2 and 7 days, position 6 gives 8,
        // which wraps to 1.
        int index = firstDayOffset + position;
        if (index > dayCount) {
            index -= dayCount;
        }
        return index;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = (TextView) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.mtrl_calendar_day_of_week, parent, false);
        }
        int index = firstDayOffset + position;
        if (index > dayCount) {
            index -= dayCount;
        }
        Calendar cal = calendar;
        cal.set(7, index);
        Locale locale = textView.getResources().getConfiguration().locale;
        // The visible label uses displayStyle in the view's locale, while the content description
        // uses the full name (style 2, LONG) in the default locale.
        String dayName = cal.getDisplayName(7, displayStyle, locale);
        textView.setText(dayName);
        String description = String.format(parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header),
                cal.getDisplayName(7, 2, Locale.getDefault()));
        textView.setContentDescription(description);
        return textView;
    }

    /**
     * Only one wrap is applied, so an offset above dayCount would produce day numbers outside 1 to
     * dayCount.
     */
    public WeekdayAdapter(int firstDayOffset) {
        this.firstDayOffset = firstDayOffset;
    }
}
