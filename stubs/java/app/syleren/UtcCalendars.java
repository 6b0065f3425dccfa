// Stand-in: Material date picker's UTC calendar helper (UtcDates), an internal role of
// WeekdayAdapter and DateRangeBounds that nothing in the app builds or calls; here so that those
// classes compile.
package app.syleren;

import java.util.Calendar;
import java.util.TimeZone;

public final class UtcCalendars {
    private UtcCalendars() {
    }

    /** A UTC calendar at the time of source, or a cleared one (the epoch) when source is null. */
    public static Calendar calendarOf(Calendar source) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (source == null) {
            utc.clear();
        } else {
            utc.setTimeInMillis(source.getTimeInMillis());
        }
        return utc;
    }

    /** A UTC calendar at the start of source's day. */
    public static Calendar dayCopy(Calendar source) {
        Calendar raw = calendarOf(source);
        Calendar day = calendarOf(null);
        day.set(raw.get(Calendar.YEAR), raw.get(Calendar.MONTH), raw.get(Calendar.DAY_OF_MONTH));
        return day;
    }

    /** A UTC date format for a skeleton such as "yMMMM" in the locale (the month title's format). */
    public static android.icu.text.DateFormat dateFormat(String skeleton, java.util.Locale locale) {
        android.icu.text.DateFormat format = android.icu.text.DateFormat.getInstanceForSkeleton(skeleton, locale);
        format.setTimeZone(android.icu.util.TimeZone.getTimeZone("UTC"));
        return format;
    }
}
