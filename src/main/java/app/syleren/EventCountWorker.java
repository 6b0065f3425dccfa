/*
 * Task that, for a non-empty batch of events, runs a per-transport count of the events with at
 * least 16 attempts, under a message built from those events. It then schedules a storage
 * operation at the clock's current time plus delay, whether or not the batch was empty, and
 * returns null.
 */
package app.syleren;

public final class EventCountWorker implements GuardedTask {

    public final StoreHolder holder;
    public final Iterable events;
    public final TransportContextData sink;
    public final long delay;

    public EventCountWorker(StoreHolder storeHolder, Iterable iterable, TransportContextData eventSink, long j) {
        this.holder = storeHolder;
        this.events = iterable;
        this.sink = eventSink;
        this.delay = j;
    }

    @Override
    public final Object get() {
        StoreHolder storeHolder = this.holder;
        EventStore store = (EventStore) storeHolder.store;
        // getClass() throws a NullPointerException here if the store is null.
        store.getClass();
        Iterable iterable = this.events;
        // An empty iterable skips the count query entirely.
        if (iterable.iterator().hasNext()) {
            StringBuilder sb = new StringBuilder(StringTable.StringTable.get(3034));
            sb.append(EventStore.describeEvents(iterable));
            store.execute(new CaptureCallback(store, sb.toString(), "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", 6));
        }
        // The scheduled time is an absolute value: for now = 1000 and delay = 500 the operation
        // gets 1500.
        store.execute(new StorageOperation(((SystemTimeSource) storeHolder.clock).now() + this.delay, this.sink));
        return null;
    }
}
