/*
 * Holds a nullable selected date as a Long and a MODE_NONE constant of 0. Its static block builds
 * calendars through UtcCalendars for the first days of CalendarMonth.of(1900, 0) and
 * CalendarMonth.of(2100, 11).
 */
package app.syleren;

import java.util.Calendar;

public final class DateRangeBounds {

    public Long selectedDate;
    public static final int MODE_NONE;

    static {
        MODE_NONE = 0;
        CalendarMonth start;
        Calendar startCal;

        start = CalendarMonth.of(1900, 0);

        Calendar startCal2 = UtcCalendars.calendarOf(null);

        startCal2.setTimeInMillis(start.firstDayMillis);

        startCal = UtcCalendars.dayCopy(startCal2);
        startCal.getTimeInMillis();
        CalendarMonth end = CalendarMonth.of(2100, 11);

        Calendar endCal = UtcCalendars.calendarOf(null);

        endCal.setTimeInMillis(end.firstDayMillis);

        Calendar endCal2 = UtcCalendars.dayCopy(endCal);
        endCal2.getTimeInMillis();
    }
}
