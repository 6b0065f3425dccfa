package app.syleren;

import java.util.Iterator;

/*
 * Stand-in: datatransport (SQLiteEventStore) internal role of EventCountWorker that nothing in the app
 * builds or calls; here so that class compiles.
 */
public interface EventStore {
    /** Runs one step on the event database and gives its result. */
    Object execute(Object step);

    /** The ids of the persisted events as an SQL list, "(1, 2, 3)". */
    static String describeEvents(Iterable events) {
        StringBuilder sb = new StringBuilder("(");
        Iterator it = events.iterator();
        while (it.hasNext()) {
            sb.append(((PersistedEvent) it.next()).id);
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        sb.append(')');
        return sb.toString();
    }
}
