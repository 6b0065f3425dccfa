/*
 * Keeps a month-picker title in step with a scrolling list of months. On each scroll it takes the
 * visible item at the leading edge and turns its position into a month offset from the calendar's
 * start month. It records that month on the picker host and writes the month's formatted name into
 * the title button. When scrolling stops, it announces the title for accessibility.
 */
package app.syleren;

import android.os.Build;
import android.text.format.DateUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import guard.StringLookup;

import com.google.android.material.button.MaterialButton;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class MonthScrollListener extends ListScrollCallback
{
    public final com.google.android.material.datepicker.c materialCalendar;
    public final CalendarPicker pickerHost;
    public final MaterialButton titleButton;
    
    public MonthScrollListener(final CalendarPicker pickerHost, final com.google.android.material.datepicker.c materialCalendar, final MaterialButton titleButton) {
        this.pickerHost = pickerHost;
        this.materialCalendar = materialCalendar;
        this.titleButton = titleButton;
    }
    
    @Override
    public final void onScrollStateChanged(final int newState, final RecyclerView recyclerView) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the title is announced once, after
        // scrolling settles, rather than on every frame.
        if (newState == 0) {
            recyclerView.announceForAccessibility(this.titleButton.getText());
        }
    }
    
    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        int position;
        // Scrolling toward the start (dx below 0) reads the first visible month. Any other dx,
        // including 0, reads the last visible one.
        if (dx < 0) {
            position = ((LinearLayoutManager) this.pickerHost.monthsRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        }
        else {
            position = ((LinearLayoutManager) this.pickerHost.monthsRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
        }
        final com.google.android.material.datepicker.c materialCalendar = this.materialCalendar;
        final Calendar currentCalendar = UtcCalendars.dayCopy(materialCalendar.d.s.s);
        // Field 2 is Calendar.MONTH, and add rolls the year over: a start month of November with
        // position 3 gives February of the next year.
        currentCalendar.add(2, position);
        this.pickerHost.currentMonth = new CalendarMonth(currentCalendar);
        final Calendar firstOfMonth = UtcCalendars.dayCopy(materialCalendar.d.s.s);
        firstOfMonth.add(2, position);
        // Field 5 is DAY_OF_MONTH, so the title's time value is taken from the first day of the
        // month.
        firstOfMonth.set(5, 1);
        final Calendar monthCalendar = UtcCalendars.dayCopy(firstOfMonth);
        monthCalendar.get(2);
        monthCalendar.get(1);
        monthCalendar.getMaximum(7);
        monthCalendar.getActualMaximum(5);
        monthCalendar.getTimeInMillis();
        final long timeInMillis = monthCalendar.getTimeInMillis();
        String s;
        if (Build.VERSION.SDK_INT >= 24) {
            final Locale default1 = Locale.getDefault();
            s = UtcCalendars.dateFormat(StringLookup.get(134), default1).format(new Date(timeInMillis));
        }
        else {
            s = DateUtils.formatDateTime(null, timeInMillis, 8228);
        }
        this.titleButton.setText(s);
    }
}
