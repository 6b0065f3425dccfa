// Stand-in: Material date picker's MonthsPagerAdapter (obfuscated name c), an internal role of
// app.syleren.MonthScrollListener that nothing in the app builds or calls; here so that it compiles.
package com.google.android.material.datepicker;

import java.util.Calendar;

public class c {
    /** The picker's bounds (CalendarConstraints). */
    public Bounds d;

    /** CalendarConstraints role: s is the first month shown. */
    public static class Bounds {
        public FirstMonth s;
    }

    /** Month role: s is the calendar of the month's first day. */
    public static class FirstMonth {
        public Calendar s;
    }
}
