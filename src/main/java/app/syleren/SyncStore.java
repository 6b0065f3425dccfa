package app.syleren;

/**
 * The store that SyncTask is built with (ComponentGraph's aggregate provider, AggregateFactory
 * kind 0).
 */
public interface SyncStore {
}
