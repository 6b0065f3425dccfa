package app.syleren;

/*
 * Stand-in: datatransport SQLiteEventStore's cursor steps, merged by kind (1: the count of dropped
 * events per transport before old events are deleted) that nothing in the app builds or calls; here so that StorageOperation compiles. Without the store's client metrics the
 * counts are read and dropped.
 */
public final class CursorHandler implements StoreFunction {
    public final SqlEventStore store;
    public final int kind;

    public CursorHandler(SqlEventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return null;
    }
}
