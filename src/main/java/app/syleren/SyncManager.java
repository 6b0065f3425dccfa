package app.syleren;

import kotlinx.coroutines.Job;

/**
 * The TAN sync that runs while the session is open (DatabaseManager.syncManager). Ending the session
 * clears running first and then cancels the task, so the database is not closed under it.
 */
public final class SyncManager {
    /** Read by the sync loop before each round; cleared to stop it. */
    public volatile boolean running;
    /** The running sync, or null when none runs. */
    public Job task;
}
