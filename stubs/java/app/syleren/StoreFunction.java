package app.syleren;

/*
 * Stand-in: datatransport SQLiteEventStore.Function role (a step run on the event database) that nothing in the app builds or calls; here so that StorageOperation compiles.
 */
public interface StoreFunction {
    Object apply(Object input);
}
