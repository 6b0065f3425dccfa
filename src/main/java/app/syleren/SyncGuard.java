package app.syleren;

/**
 * The guard that SyncTask is built with (ComponentGraph's extra provider).
 */
public interface SyncGuard {
}
