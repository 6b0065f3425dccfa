// Stand-in: Material date picker's MaterialCalendar fragment, an internal role of
// MonthScrollListener that nothing in the app builds or calls; here so that it compiles.
package app.syleren;

import androidx.recyclerview.widget.RecyclerView;

public class CalendarPicker {
    /** The list of months. */
    public RecyclerView monthsRecyclerView;
    /** The month the list shows now. */
    public CalendarMonth currentMonth;
}
