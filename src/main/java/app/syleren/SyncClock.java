package app.syleren;

/**
 * The clock that SyncTask is built with (ComponentGraph's auxiliary provider).
 */
public interface SyncClock {
}
