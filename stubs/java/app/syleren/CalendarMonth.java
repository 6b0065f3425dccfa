// Stand-in: Material date picker's month model (Month), an internal role of DateRangeBounds and
// MonthScrollListener that nothing in the app builds or calls; here so that they compile.
package app.syleren;

import java.util.Calendar;

public final class CalendarMonth {
    /** Start of the month's first day, UTC. */
    public final long firstDayMillis;

    public CalendarMonth(Calendar calendar) {
        Calendar firstOfMonth = UtcCalendars.dayCopy(calendar);
        firstOfMonth.set(Calendar.DAY_OF_MONTH, 1);
        this.firstDayMillis = firstOfMonth.getTimeInMillis();
    }

    /** The month of year; month is zero-based (Calendar.MONTH). */
    public static CalendarMonth of(int year, int month) {
        Calendar calendar = UtcCalendars.calendarOf(null);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        return new CalendarMonth(calendar);
    }
}
